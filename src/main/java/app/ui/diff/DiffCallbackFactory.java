/*
 * DiffUtil.ItemCallback chosen by kind. areItemsTheSame compares one key per item type so an
 * edited row is still matched as the same row. areContentsTheSame compares whole items with equals
 * to decide whether that row is rebound. The items must be of the type the kind expects, or the
 * cast throws ClassCastException.
 */
package app.ui.diff;

import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

import app.data.model.DbAppsInfo;
import app.data.model.ImageMediaDirectory;
import app.data.model.VaultItem;
import app.data.model.VideoMedia;
import app.data.model.VideoMediaDirectory;

import com.example.applock20.data.model.LanguageModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's list diff callbacks, merged into one class; kind picks the item type. Items are the
 * same when their key is equal (1 DbAppsInfo: package name, 2 ImageMediaDirectory: folder path,
 * 3 Uri, 4 and 8 File: the file itself, 5 LanguageModel: language code, 7 VaultItem: folder title,
 * 9 VideoMediaDirectory: folder name, 10 VideoMedia: file path); contents are the same when the
 * items are equal.
 */
public final class DiffCallbackFactory extends DiffUtil.ItemCallback {
    public final int kind;

    public DiffCallbackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 1:
                // Intrinsics.areEqual tolerates null, so two items whose keys are both null count
                // as the same item.
                return Intrinsics.areEqual(((DbAppsInfo) oldItem).packageName, ((DbAppsInfo) newItem).packageName);
            case 2:
                return Intrinsics.areEqual(((ImageMediaDirectory) oldItem).directoryPath, ((ImageMediaDirectory) newItem).directoryPath);
            case 5:
                return Intrinsics.areEqual(((LanguageModel) oldItem).getCode(), ((LanguageModel) newItem).getCode());
            case 7:
                return Intrinsics.areEqual(((VaultItem) oldItem).title, ((VaultItem) newItem).title);
            case 9:
                return Intrinsics.areEqual(((VideoMediaDirectory) oldItem).directoryName, ((VideoMediaDirectory) newItem).directoryName);
            case 10:
                return Intrinsics.areEqual(((VideoMedia) oldItem).filePath, ((VideoMedia) newItem).filePath);
            // Unlisted kinds such as 0 and 6 also fall here and compare whole items.
            default:
                // 3 (Uri), 4 and 8 (File): the item is its own key.
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Reached only for pairs that areItemsTheSame accepted; for a class whose equals is
        // identity, a re-created but identical item counts as changed.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
