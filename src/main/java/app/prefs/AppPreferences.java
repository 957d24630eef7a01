package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Pair;
import kotlin.SynchronizedLazyImpl;
import strings.StringUtils;

public final class AppPreferences {

    public final SynchronizedLazyImpl prefsLazy;

    public AppPreferences(Context context) {
        // Mode 1 selects the "AppPref" file, opened once on first access under the lazy holder's
        // lock.
        this.prefsLazy = new SynchronizedLazyImpl(new PrefsFactory(context, 1));
    }

    public final String getLanguage() {
        String string = getPrefs().getString("language", "en");
        return string == null ? "en" : string;
    }

    public final String getPasswordLock() {
        String string = getPrefs().getString("password_lock", "");
        return string == null ? "" : string;
    }

    public final String getPwdType() {
        String string = getPrefs().getString("pwd_type", "PATTERN");
        return string == null ? "" : string;
    }

    public final String getPatternLock() {
        String string = getPrefs().getString("pattern_lock", "");
        return string == null ? "" : string;
    }

    public final String getPinLock() {
        String string = getPrefs().getString("pin_lock", "");
        return string == null ? "" : string;
    }

    // Stored as "question|||answer"; missing parts become empty strings.
    public final Pair getSecurityQuestion() {
        String string = getPrefs().getString("security_question", "");
        if (string == null) {
            string = "";
        }
        // Parts beyond the second are dropped. With fewer than two parts, the missing ones become
        // empty strings.
        List parts = StringUtils.split(string, new String[]{"|||"});
        return new Pair(parts.size() > 0 ? parts.get(0) : "", 1 < parts.size() ? parts.get(1) : "");
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    public final String getThemeResourceName() {
        String string = getPrefs().getString("theme_resource_name", "");
        return string == null ? "" : string;
    }

    /**
     * The app lock reads as enabled until a value is stored. isFirstLaunch likewise reads as true
     * until stored.
     */
    public final boolean isAppLock() {
        return getPrefs().getBoolean("app_lock", true);
    }


    public final boolean isFirstLaunch() {
        return getPrefs().getBoolean("isFirstLaunch", true);
    }

    public final void setLockNewApp(boolean newApp) {
        SharedPreferences sharedPreferences = getPrefs();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("lock_new_app", newApp);
        // apply() updates the in-memory values at once but writes to disk asynchronously,
        // reporting no failure. A read right after this sees the new value.
        edit.apply();
    }

    public final void setPreventUninstallation(boolean enabled) {
        SharedPreferences sharedPreferences = getPrefs();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("prevent_uninstallation", enabled);
        edit.apply();
    }

    public final void setFingerPrint(boolean enabled) {
        SharedPreferences sharedPreferences = getPrefs();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("finger_print", enabled);
        edit.apply();
    }
}
