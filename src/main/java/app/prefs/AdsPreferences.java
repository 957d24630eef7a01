package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdsPreferences {

    public final Lazy prefsLazy;

    public AdsPreferences(Context context) {
        // The file is opened on the first getSharedPreferences() call, and the same instance is returned
        // afterwards.
        this.prefsLazy = LazyKt.lazy(new PrefsFactory(context, 0));
    }

    public final SharedPreferences getSharedPreferences() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    // Other names callers use for getSharedPreferences().
    public final SharedPreferences getPrefs() { return getSharedPreferences(); }
    public final SharedPreferences preferences() { return getSharedPreferences(); }
    public final SharedPreferences sharedPreferences() { return getSharedPreferences(); }
}
