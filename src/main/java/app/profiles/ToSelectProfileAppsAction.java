/*
 * Navigation directions from the profile screen to the app-selection screen, carrying an optional
 * profile. getArguments writes the profile under "profile", the key that
 * SelectProfileAppsArgs.fromBundle reads. getActionId gives the navigation action to follow. Two
 * instances are equal when their profiles are equal or both null.
 */
package app.profiles;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.example.applock20.R;
import com.example.applock20.data.model.Profiles;

import java.io.Serializable;
import java.util.Objects;

public final class ToSelectProfileAppsAction implements NavDirections {
    public final Profiles profile;

    public ToSelectProfileAppsAction(Profiles profiles) {
        this.profile = profiles;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null profile is still stored under the key, so the receiving side finds the key and
        // reads null. If Profiles implemented neither interface, the bundle would be returned
        // empty.
        if (Parcelable.class.isAssignableFrom(Profiles.class)) {
            bundle.putParcelable("profile", (Parcelable) (Object) this.profile);
        } else if (Serializable.class.isAssignableFrom(Profiles.class)) {
            bundle.putSerializable("profile", (Serializable) this.profile);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_profileFragment_to_selectProfileAppsFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToSelectProfileAppsAction)) {
            return false;
        }
        return Objects.equals(this.profile, ((ToSelectProfileAppsAction) other).profile);
    }

    @Override
    public final int hashCode() {
        Profiles profiles = this.profile;
        if (profiles == null) {
            return 0;
        }
        return profiles.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionProfileFragmentToSelectProfileAppsFragment(profile=" + this.profile + ')';
    }
}
