package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.SynchronizedLazyImpl;

public final class AdsPreferences {

    public final SynchronizedLazyImpl prefsLazy;

    public AdsPreferences(Context context) {
        // The file is opened on the first getPrefs() call, and the same instance is returned
        // afterwards.
        this.prefsLazy = new SynchronizedLazyImpl(new PrefsFactory(context, 0));
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }
}
