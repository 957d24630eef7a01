/*
 * Shows one VideoMediaDirectory per row of a BaseBindingAdapter list. The inflater and diff
 * callback given to the constructor go to the base class. bindItem fills each card's name, item
 * count and preview image from the directory it is handed.
 */
package app.applock.ui;

import app.binding.CardItemBinding;
import app.data.model.VideoMediaDirectory;
import app.image.ImageLoader;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.BaseBindingAdapter;
import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

public final class AlbumAdapter extends BaseBindingAdapter {
    @Override
    public final void bindItem(ViewBinding viewBinding, Object item) {
        CardItemBinding cardItemBinding = (CardItemBinding) viewBinding;
        VideoMediaDirectory videoMediaDirectory = (VideoMediaDirectory) item;
        Intrinsics.checkNotNullParameter(cardItemBinding, "<this>");
        cardItemBinding.nameText.setText(videoMediaDirectory.directoryName);
        // The count is converted to text first because TextView.setText with an int argument looks
        // up a string resource instead of showing the number.
        cardItemBinding.countText.setText(String.valueOf(videoMediaDirectory.mediaCount));
        AppCompatImageView imgAlbumPreview = cardItemBinding.imgAlbumPreview;
        Intrinsics.checkNotNullExpressionValue(imgAlbumPreview, "imgAlbumPreview");
        // The preview File is built from thumbnailPath as given and handed to the thumbnail loader
        // for this image view.
        ImageLoader.loadThumbnail(imgAlbumPreview, new File(videoMediaDirectory.thumbnailPath));
    }

    public AlbumAdapter(Function3 inflater, DiffUtil.ItemCallback diffCallback) {
        super(inflater, diffCallback);
    }
}
