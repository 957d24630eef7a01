/*
 * Tells DiffUtil how to compare DbAppsInfo rows: identity is the package name, while content
 * equality is the objects' own equals.
 */
package app.applock.ui;

import app.data.model.DbAppsInfo;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AppDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        DbAppsInfo oldApp = (DbAppsInfo) oldItem;
        DbAppsInfo newApp = (DbAppsInfo) newItem;
        // An app whose package name is unchanged but whose equals reports a difference stays the
        // same row and is rebound, not removed and reinserted.
        return Intrinsics.areEqual(oldApp, newApp);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DbAppsInfo oldApp = (DbAppsInfo) oldItem;
        DbAppsInfo newApp = (DbAppsInfo) newItem;
        return Intrinsics.areEqual(oldApp.packageName, newApp.packageName);
    }
}
