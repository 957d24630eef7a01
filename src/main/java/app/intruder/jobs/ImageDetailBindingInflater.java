package app.intruder.jobs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.applock20.R;
import bindings.ImageDetailBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

/**
 * Builds FragmentImageDetailBinding from fragment_image_detail and requires every listed child
 * view to exist.
 */
public final class ImageDetailBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ImageDetailBindingInflater INSTANCE = new ImageDetailBindingInflater(3, ImageDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentImageDetailBinding;", 0);

    @Override // app.ui.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup container = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The view is inflated unattached, so the boolean argument alone decides whether it joins
        // container. When that argument is true, container must be non-null.
        View inflate = p0.inflate(R.layout.fragment_image_detail, container, false);
        if (booleanValue) {
            container.addView(inflate);
        }
        // i always holds the ID being looked up, so the error names the first missing view. Later
        // views are not checked once one is missing.
        int i = R.id.buttonsHolder;
        TextView textView = (TextView) ViewUtils.findChildViewById(inflate, R.id.buttonsHolder);
        if (textView != null) {
            i = R.id.holdImageView;
            ImageView imageView = (ImageView) ViewUtils.findChildViewById(inflate, R.id.holdImageView);
            if (imageView != null) {
                i = R.id.ivBack;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(inflate, R.id.ivBack);
                if (appCompatImageView != null) {
                    i = R.id.ivDelete;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtils.findChildViewById(inflate, R.id.ivDelete);
                    if (appCompatImageView2 != null) {
                        i = R.id.ivShare;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewUtils.findChildViewById(inflate, R.id.ivShare);
                        if (appCompatImageView3 != null) {
                            i = R.id.mainIv;
                            // mainIv must be present, but it is not kept in the binding.
                            if (((LinearLayout) ViewUtils.findChildViewById(inflate, R.id.mainIv)) != null) {
                                return new ImageDetailBinding((LinearLayout) inflate, textView, imageView, appCompatImageView, appCompatImageView2, appCompatImageView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ImageDetailBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
