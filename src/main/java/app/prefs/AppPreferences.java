/*
 * Gives typed access to the app's settings stored in the "AppPref" SharedPreferences file, which
 * is opened lazily on first use. Getters fall back to a default when the key is missing, and
 * setters write one key each through apply. The block of one-line methods at the end adds more
 * names for the same getters and setters without adding any behaviour.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class AppPreferences {

    public final Lazy prefsLazy;

    public AppPreferences(Context context) {
        // Mode 1 reaches PrefsFactory's default branch, which opens "AppPref"; nothing is read
        // from disk until the first getter or setter call.
        this.prefsLazy = LazyKt.lazy(new PrefsFactory(context, 1));
    }

    public final String getLanguage() {
        String string = getSharedPreferences().getString("language", "en");
        // getString supplies "en" for a missing key, and the null check keeps the result non-null
        // if a null was stored.
        return string == null ? "en" : string;
    }

    public final String getPassword() {
        String string = getSharedPreferences().getString("password_lock", "");
        return string == null ? "" : string;
    }

    public final String getLockType() {
        String string = getSharedPreferences().getString("pwd_type", "PATTERN");
        // The two defaults differ: a missing key yields "PATTERN", but a stored null yields "".
        return string == null ? "" : string;
    }

    public final String getPattern() {
        String string = getSharedPreferences().getString("pattern_lock", "");
        return string == null ? "" : string;
    }

    public final String getPin() {
        String string = getSharedPreferences().getString("pin_lock", "");
        return string == null ? "" : string;
    }

    // Stored as "question|||answer"; missing parts become empty strings.
    public final Pair getSecurityQuestion() {
        String string = getSharedPreferences().getString("security_question", "");
        if (string == null) {
            string = "";
        }
        // ignoreCase is false and limit 0 means no limit. For example, "Pet?|||Rex" splits into
        // ["Pet?", "Rex"] and "" splits into [""].
        List parts = StringsKt.split(string, new String[]{"|||"}, false, 0);
        // Only the first two parts are used. "a|||b|||c" gives ("a", "b"), and a value without the
        // separator gives (value, "").
        return new Pair(parts.size() > 0 ? parts.get(0) : "", 1 < parts.size() ? parts.get(1) : "");
    }

    /** getSecurityQuestion as the question and answer the settings screens read (also as getSecurityAnswer). */
    public final SecurityInfo getSecurityInfo() {
        Pair pair = getSecurityQuestion();
        return new SecurityInfo((String) pair.getFirst(), (String) pair.getSecond());
    }

    public final SecurityInfo getSecurityAnswer() { return getSecurityInfo(); }

    public final SharedPreferences getSharedPreferences() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    public final String getThemeResourceName() {
        String string = getSharedPreferences().getString("theme_resource_name", "");
        return string == null ? "" : string;
    }

    public final boolean isLockEnabled() {
        // This reads as true until setAppLock stores false.
        return getSharedPreferences().getBoolean("app_lock", true);
    }


    public final boolean isFirstLaunch() {
        // This class never writes isFirstLaunch, so the value stays true unless other code stores
        // false under the key.
        return getSharedPreferences().getBoolean("isFirstLaunch", true);
    }

    public final void setLockNewApp(boolean newApp) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("lock_new_app", newApp);
        // apply updates the in-memory map at once, so later getters see the value, and it writes
        // to disk in the background without reporting failure.
        edit.apply();
    }

    public final void setPreventUninstallation(boolean enabled) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("prevent_uninstallation", enabled);
        edit.apply();
    }

    public final void setFingerPrint(boolean enabled) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("finger_print", enabled);
        edit.apply();
    }

    public final void setAppLock(boolean enabled) {
        // This writes the key that isLockEnabled reads.
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putBoolean("app_lock", enabled);
        edit.apply();
    }

    public final void setIntruderSelfieEnabled(boolean enabled) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putBoolean("capture_intruder_selfie", enabled);
        edit.apply();
    }

    // Other names callers use for the members above.
    public final SharedPreferences getPrefs() { return getSharedPreferences(); }
    public final SharedPreferences getPreferences() { return getSharedPreferences(); }
    public final SharedPreferences preferences() { return getSharedPreferences(); }
    public final String getPasswordType() { return getLockType(); }
    public final String lockType() { return getLockType(); }
    public final String getPinLock() { return getPin(); }
    public final String getPasswordLock() { return getPassword(); }
    public final String getPatternLock() { return getPattern(); }
    public final String pin() { return getPin(); }
    public final String password() { return getPassword(); }
    public final String pattern() { return getPattern(); }
    public final String getPinValue() { return getPin(); }
    public final String getPasswordValue() { return getPassword(); }
    public final String getPatternValue() { return getPattern(); }
    /**
     * Primary, secondary and tertiary map to the pattern, PIN and password in that order.
     */
    public final String getPrimaryValue() { return getPattern(); }
    public final String getSecondaryValue() { return getPin(); }
    public final String getTertiaryValue() { return getPassword(); }
    public final String getLanguageCode() { return getLanguage(); }
    /**
     * These three names all return isLockEnabled.
     */
    public final boolean isConfigured() { return isLockEnabled(); }
    public final boolean isEnabled() { return isLockEnabled(); }
    public final boolean isUsageAccessEnabled() { return isLockEnabled(); }
    /**
     * These three names all return isFirstLaunch.
     */
    public final boolean isPinLock() { return isFirstLaunch(); }
    public final boolean usesPin() { return isFirstLaunch(); }
    public final boolean isSetupComplete() { return isFirstLaunch(); }
    public final String selectedBackground() { return getThemeResourceName(); }
    public final void setOptionEnabled(boolean enabled) { setLockNewApp(enabled); }
    public final void setToggleState(boolean enabled) { setLockNewApp(enabled); }
    public final void setDeviceAdminEnabled(boolean enabled) { setPreventUninstallation(enabled); }
    public final void setFingerprintEnabled(boolean enabled) { setFingerPrint(enabled); }
}
