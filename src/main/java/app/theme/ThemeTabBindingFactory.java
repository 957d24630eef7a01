/*
 * Inflates the theme tab layout and wraps its root and its wallpaper RecyclerView in a
 * RecyclerBinding. It does this as a three-argument function singleton that ThemesFragment hands
 * to its base class. If the RecyclerView is missing, it ends in a NullPointerException naming that
 * id.
 */
package app.theme;

import app.binding.RecyclerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.applock20.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class ThemeTabBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final ThemeTabBindingFactory INSTANCE = new ThemeTabBindingFactory(3, RecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentThemeTabBinding;", 0);

    public ThemeTabBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false so the inflated root, not the parent, comes back. The attach flag
        // is honoured by the addView below instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_theme_tab, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(inflate, R.id.rv_wallpapers);
        if (recyclerView != null) {
            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new RecyclerBinding((ConstraintLayout) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rv_wallpapers)));
    }
}
