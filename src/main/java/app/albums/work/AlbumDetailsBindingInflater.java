/*
 * Inflates the album details layout and binds its required child views into a
 * FragmentAlbumDetailsBinding, exposed as a three-argument function reference. invoke takes a
 * LayoutInflater, a parent ViewGroup and an attach flag. It inflates without attaching, attaches
 * by hand when asked, then looks up each child by id in a fixed order. The first lookup that comes
 * back null ends the chain, and an exception names that view's resource.
 */
package app.albums.work;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.FragmentAlbumDetailsBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import views.ViewUtils;

public final class AlbumDetailsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 and the JVM signature describe the static inflate(LayoutInflater, ViewGroup,
     * boolean) method that this reference stands for.
     */
    public static final AlbumDetailsBindingInflater BINDING_INFLATER = new AlbumDetailsBindingInflater(3, FragmentAlbumDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentAlbumDetailsBinding;", 0);

    /** The same inflater under the name AlbumDetailsFragment reads. */
    public static final AlbumDetailsBindingInflater INSTANCE = BINDING_INFLATER;

    public AlbumDetailsBindingInflater(int arity, Class bindingClass, String name, String signature, int flags) {
        super(arity, bindingClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Passing the parent with attach false lets the inflater take layout params from the
        // parent without adding the view, so attaching is left to the flag below.
        View inflate = p0.inflate(2131558465, p1, false);
        if (booleanValue) {
            // With the flag true the parent must be non-null, since only p0 is null-checked above.
            p1.addView(inflate);
        }
        // Holds the id of the view being looked up, reported if it is missing.
        int missingId = 2131361972;
        MaterialButton materialButton = (MaterialButton) ViewUtils.findChild(inflate, 2131361972);
        if (materialButton != null) {
            // For example, if the button lookup succeeds but this one returns null, the exception
            // names this id's resource, not the button's.
            missingId = 2131362171;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewUtils.findChild(inflate, 2131362171);
            if (appCompatImageButton != null) {
                missingId = 2131362231;
                LinearLayout linearLayout = (LinearLayout) ViewUtils.findChild(inflate, 2131362231);
                if (linearLayout != null) {
                    missingId = 2131362395;
                    RadioButton radioButton = (RadioButton) ViewUtils.findChild(inflate, 2131362395);
                    if (radioButton != null) {
                        missingId = 2131362418;
                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChild(inflate, 2131362418);
                        if (recyclerView != null) {
                            missingId = 2131362549;
                            TextView textView = (TextView) ViewUtils.findChild(inflate, 2131362549);
                            if (textView != null) {
                                // The root is cast to ConstraintLayout, so the layout's root must
                                // be one or this throws ClassCastException.
                                return new FragmentAlbumDetailsBinding((ConstraintLayout) inflate, materialButton, appCompatImageButton, radioButton, recyclerView, textView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // getResourceName throws Resources.NotFoundException for an id it cannot resolve, which
        // would replace this message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
