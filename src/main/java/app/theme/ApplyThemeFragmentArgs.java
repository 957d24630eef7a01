/*
 * Reads the apply-theme screen's arguments back out of a navigation Bundle and holds them as an
 * immutable value with field-wise equality. fromBundle requires both keys written by
 * ActionThemesToApplyThemeArgs to be present and the name to be non-null.
 */
package app.theme;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class ApplyThemeFragmentArgs implements NavArgs {
    public final String resourceName;
    public final int resourceId;

    public ApplyThemeFragmentArgs(String str, int i) {
        this.resourceName = str;
        this.resourceId = i;
    }

    public static final ApplyThemeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before reading so the Bundle can unparcel its contents using this
        // app's classes.
        bundle.setClassLoader(ApplyThemeFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("resource_name")) {
            throw new IllegalArgumentException("Required argument \"resource_name\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("resource_name");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"resource_name\" is marked as non-null but was passed a null value.");
        }
        // The key must be present even for the int, because getInt would otherwise quietly return
        // 0.
        if (!bundle.containsKey("resource_id")) {
            throw new IllegalArgumentException("Required argument \"resource_id\" is missing and does not have an android:defaultValue");
        }
        // Any int is accepted, with no range check on the id.
        int i = bundle.getInt("resource_id");
        return new ApplyThemeFragmentArgs(string, i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyThemeFragmentArgs)) {
            return false;
        }
        ApplyThemeFragmentArgs applyThemeFragmentArgs = (ApplyThemeFragmentArgs) obj;
        return Intrinsics.areEqual(this.resourceName, applyThemeFragmentArgs.resourceName) && this.resourceId == applyThemeFragmentArgs.resourceId;
    }

    public final int hashCode() {
        // fromBundle guarantees a non-null resourceName, so hashing the name cannot throw for
        // instances built there.
        return Integer.hashCode(this.resourceId) + (this.resourceName.hashCode() * 31);
    }

    public final String toString() {
        return "ApplyThemeFragmentArgs(resourceName=" + this.resourceName + ", resourceId=" + this.resourceId + ")";
    }
}
