/*
 * View.OnClickListener that carries the owner and the row item captured when the listener was
 * built, so the click acts on that item even if the list changes later. kind decides how owner and
 * item are cast and what the click does.
 */
package app.ui.adapter;

import android.view.View;

import app.applock.ui.AppListAdapter2;
import app.applock.ui.AppSearchAdapter;
import app.data.model.DbAppsInfo;

import com.example.applock20.data.model.Profiles;
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;

import kotlin.jvm.functions.Function1;

/**
 * Row click listeners that carry the row's item. Kind 0 passes the item to a BaseBindingAdapter's
 * clickListener; kinds 3 (AppListAdapter2.callback) and 4 (AppSearchAdapter.clickCallback) pass the
 * app's package name; kind 1 applies a profile from the profile dialog: every app of the profile is
 * locked, then the dialog closes.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public PositionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback;
        switch (this.kind) {
            case 0:
                callback = ((BaseBindingAdapter) this.owner).clickListener;
                // A null callback makes the click a no-op instead of failing.
                if (callback != null) {
                    callback.invoke(this.item);
                }
                return;
            case 1: {
                ProfileFragment fragment = (ProfileFragment) this.owner;
                // Apps are locked one call at a time. With an empty list the dialog just closes,
                // and if setAppLocked throws, the apps before it stay locked and dismiss is not
                // reached.
                for (String packageName : ((Profiles) this.item).getListApps()) {
                    fragment.getLockRepository().setAppLocked(packageName, true);
                }
                fragment.getDialog().dismiss();
                return;
            }
            case 3:
                callback = ((AppListAdapter2) this.owner).callback;
                if (callback != null) {
                    callback.invoke(((DbAppsInfo) this.item).packageName);
                }
                return;
            // Kind 4 and every unlisted kind, including 2, cast owner to AppSearchAdapter and item
            // to DbAppsInfo.
            default:
                callback = ((AppSearchAdapter) this.owner).clickCallback;
                if (callback != null) {
                    callback.invoke(((DbAppsInfo) this.item).packageName);
                }
        }
    }
}
