/*
 * Builds a VaultFolderItemBinding by inflating the vault folder layout and looking up its child
 * views. It exposes this as a Function3 through a shared INSTANCE, which VaultFolderAdapter passes
 * to its base class. The lookup stops at the first missing child and throws a NullPointerException
 * carrying that child's resource name.
 */
package app.applock.ui;

import app.binding.VaultFolderItemBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import views.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public final class VaultFolderBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final VaultFolderBindingInflater INSTANCE = new VaultFolderBindingInflater(3, VaultFolderItemBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/ItemVaultFolderBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false returns the new view itself rather than the parent, and the
        // casts and lookups below need that view. The attach flag is applied by addView instead.
        View view = inflater.inflate(2131558507, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // id reported when a required child view is missing
        int missingId = 2131361900;
        TextView countText = (TextView) ViewUtils.findChildViewById(view, 2131361900);
        // Children are looked up in the order count, name, preview, radio. missingId is set before
        // each lookup, so the error names the first one absent.
        if (countText != null) {
            missingId = 2131361901;
            TextView nameText = (TextView) ViewUtils.findChildViewById(view, 2131361901);
            if (nameText != null) {
                // The inflated root is the card itself, so the same MaterialCardView fills both
                // the root slot and the cardView slot of the binding.
                MaterialCardView cardView = (MaterialCardView) view;
                missingId = 2131362170;
                AppCompatImageView imgAlbumPreview = (AppCompatImageView) ViewUtils.findChildViewById(view, 2131362170);
                if (imgAlbumPreview != null) {
                    missingId = 2131362395;
                    RadioButton radioSelection = (RadioButton) ViewUtils.findChildViewById(view, 2131362395);
                    if (radioSelection != null) {
                        return new VaultFolderItemBinding(cardView, countText, nameText, cardView, imgAlbumPreview, radioSelection);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public VaultFolderBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
