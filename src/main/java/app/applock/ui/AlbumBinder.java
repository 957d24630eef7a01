/*
 * Fills one album card from an ImageMediaDirectory. The directory name goes to the subtitle, the
 * media count goes to the title as text, and the thumbnail URI is handed to ImageLoader for the
 * icon image. Inflation and list diffing come from the function and callback passed to the base
 * adapter.
 */
package app.applock.ui;

import app.binding.CardItemBinding;
import app.data.model.ImageMediaDirectory;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.BaseBindingAdapter;
import app.image.ImageLoader;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumBinder extends BaseBindingAdapter {
    @Override
    public final void bindData(ViewBinding holder, Object data) {
        CardItemBinding binding = (CardItemBinding) holder;
        ImageMediaDirectory imageDirectory = (ImageMediaDirectory) data;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.subtitleText.setText(imageDirectory.directoryName);
        // String.valueOf turns the count into text, so a directory holding 12 items shows "12".
        binding.titleText.setText(String.valueOf(imageDirectory.mediaCount));
        AppCompatImageView albumThumbnail = binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(albumThumbnail, "imgAlbumPreview");
        ImageLoader.load(albumThumbnail, imageDirectory.thumbnailUri);
    }

    /**
     * The inflater must accept (LayoutInflater, parent, attach flag) and return the
     * CardItemBinding that bindData casts to.
     */
    public AlbumBinder(Function3 inflater, DiffUtil.ItemCallback diffCallback) {
        super(inflater, diffCallback);
    }
}
