/*
 * Binds the image detail layout to typed fields. inflate inflates fragment_image_detail and gives
 * its root to bind, which looks up six children by id and throws on the first one missing. Five of
 * them are kept, and the root is cast to LinearLayout. Field names and ids differ, so the mapping
 * in bind is the one to follow.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;

/**
 * View binding of fragment_image_detail (= FragmentImageDetailBinding), built by app.intruder.jobs.ImageDetailBindingInflater.
 */
public final class ImageDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgDelete;

    @NonNull
    public final AppCompatImageView imgSave;

    /** Same view as rootView. */
    @NonNull
    public final LinearLayout root;

    public ImageDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate, @NonNull ImageView image, @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgSave) {
        this.rootView = rootView;
        this.txtDate = txtDate;
        this.image = image;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgSave = imgSave;
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent for its layout params but not attached; attaching
        // happens below, and only on request.
        View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block funnels each missing view to the single throw after it, with id still
        // naming that view.
        missingId: {
            // txtDate is the TextView with id buttonsHolder.
            id = R.id.buttonsHolder;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            // image comes from holdImageView, imgBack from ivBack and imgDelete from ivDelete.
            id = R.id.holdImageView;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            // imgSave is the view with id ivShare.
            id = R.id.ivShare;
            AppCompatImageView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }

            // mainIv must exist, but the binding does not keep it.
            id = R.id.mainIv;
            LinearLayout mainIv = ViewBindings.findChildViewById(rootView, id);
            if (mainIv == null) {
                break missingId;
            }

            // The cast requires fragment_image_detail to have a LinearLayout root, or it throws
            // ClassCastException.
            return new ImageDetailBinding((LinearLayout) rootView, txtDate, image, imgBack, imgDelete, imgSave);
        }
        // getResourceName gives the id's readable name, which the thrown exception carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
