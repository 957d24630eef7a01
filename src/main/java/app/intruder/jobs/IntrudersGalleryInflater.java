/*
 * Inflates the intruders gallery fragment layout and returns a FragmentIntrudersGalleryBinding
 * holding its root and required views, exposed as a three-argument Kotlin function reference
 * through INSTANCE. Each view is looked up in turn from the root, and the first missing one ends
 * the chain with a NullPointerException that names its resource ID.
 */
package app.intruder.jobs;

import app.binding.FragmentIntrudersGalleryBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.applock20.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class IntrudersGalleryInflater extends FunctionReferenceImpl implements Function3 {

    public static final IntrudersGalleryInflater INSTANCE = new IntrudersGalleryInflater(3, FragmentIntrudersGalleryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentIntrudersGalleryBinding;", 0);

    @Override 
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false returns the layout root itself; when attachToParent is true,
        // the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.fragment_intruders_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i is updated before each lookup, so on failure it holds the ID of the view that was not
        // found; for example, if only tvTitle is missing, the message names tvTitle.
        int i = R.id.buttonBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(root, R.id.buttonBack);
        if (appCompatImageView != null) {
            i = R.id.buttonDelete;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtils.findChildViewById(root, R.id.buttonDelete);
            if (appCompatImageView2 != null) {
                i = R.id.buttonSave;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewUtils.findChildViewById(root, R.id.buttonSave);
                if (appCompatImageView3 != null) {
                    i = R.id.loadingProgressBar;
                    // loadingProgressBar and shimmerViewContainer are required to exist but are
                    // not kept in the binding.
                    if (((LinearLayout) ViewUtils.findChildViewById(root, R.id.loadingProgressBar)) != null) {
                        i = R.id.noItemView;
                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(root, R.id.noItemView);
                        if (linearLayout != null) {
                            i = R.id.rvIntrudersGallery;
                            RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(root, R.id.rvIntrudersGallery);
                            if (recyclerView != null) {
                                i = R.id.shimmerViewContainer;
                                if (((ShimmerFrameLayout) ViewUtils.findChildViewById(root, R.id.shimmerViewContainer)) != null) {
                                    i = R.id.tvTitle;
                                    TextView textView = (TextView) ViewUtils.findChildViewById(root, R.id.tvTitle);
                                    if (textView != null) {
                                        // The layout root must be a ConstraintLayout for this cast
                                        // to succeed.
                                        return new FragmentIntrudersGalleryBinding((ConstraintLayout) root, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, recyclerView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the stored ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Forwards the arity, owner class, name, signature and flags to FunctionReferenceImpl.
     */
    public IntrudersGalleryInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
