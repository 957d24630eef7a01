/*
 * Carries a theme's resource name and id as the navigation action from the themes screen to the
 * apply-theme screen. It packs both into a Bundle under the keys that
 * ApplyThemeFragmentArgs.fromBundle reads back.
 */
package app.theme;

import android.os.Bundle;

import com.example.applock20.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionThemesToApplyThemeArgs implements NavDirections {
    public final String resourceName;
    public final int resourceId;

    public ActionThemesToApplyThemeArgs(String str, int i) {
        this.resourceName = str;
        this.resourceId = i;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a fresh Bundle. The keys "resource_name" and "resource_id" must match
        // those that fromBundle checks, or the destination throws IllegalArgumentException.
        Bundle bundle = new Bundle();
        bundle.putString("resource_name", this.resourceName);
        bundle.putInt("resource_id", this.resourceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_themesFrag_to_applyThemeFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionThemesToApplyThemeArgs)) {
            return false;
        }
        ActionThemesToApplyThemeArgs actionThemesToApplyThemeArgs = (ActionThemesToApplyThemeArgs) obj;
        return Intrinsics.areEqual(this.resourceName, actionThemesToApplyThemeArgs.resourceName) && this.resourceId == actionThemesToApplyThemeArgs.resourceId;
    }

    public final int hashCode() {
        // Uses the same formula as ApplyThemeFragmentArgs.hashCode: for a name hash h and id 7 the
        // result is 31*h + 7. resourceName must be non-null here.
        return Integer.hashCode(this.resourceId) + (this.resourceName.hashCode() * 31);
    }

    public final String toString() {
        return "ActionThemesFragmentToApplyThemeFragment(resourceName=" + this.resourceName + ", resourceId=" + this.resourceId + ")";
    }
}
