/*
 * Reads the app-selection screen's navigation argument, an optional Profiles stored under the key
 * "profile". fromBundle takes it out of a Bundle. equals and hashCode compare only that profile,
 * and two null profiles count as equal.
 */
package app.profiles;

import android.os.Bundle;
import android.os.Parcelable;

import com.example.applock20.data.model.Profiles;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;

public final class SelectProfileAppsArgs implements NavArgs {
    public final Profiles profile;

    public SelectProfileAppsArgs(Profiles profiles) {
        this.profile = profiles;
    }

    public static final SelectProfileAppsArgs fromBundle(Bundle bundle) {
        Profiles profiles;
        // The class loader must be set before get so that a Profiles parcel can be rebuilt from
        // the bundle.
        bundle.setClassLoader(SelectProfileAppsArgs.class.getClassLoader());
        // A missing key gives a null profile, the same result as a null profile stored by
        // ToSelectProfileAppsAction.
        if (bundle.containsKey("profile")) {
            // If the key is present but Profiles implements neither interface, reading throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Profiles.class) || Serializable.class.isAssignableFrom(Profiles.class)) {
                profiles = (Profiles) bundle.get("profile");
            } else {
                throw new UnsupportedOperationException(Profiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            profiles = null;
        }
        return new SelectProfileAppsArgs(profiles);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectProfileAppsArgs)) {
            return false;
        }
        return Objects.equals(this.profile, ((SelectProfileAppsArgs) other).profile);
    }

    @Override
    public final int hashCode() {
        Profiles profiles = this.profile;
        // A null profile hashes to 0, which keeps hashCode consistent with the null-safe equals.
        if (profiles == null) {
            return 0;
        }
        return profiles.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectProfileAppsFragmentArgs(profile=" + this.profile + ')';
    }
}
