/*
 * Supplies a SharedPreferences file when a kotlin Lazy first invokes it. The file is opened with
 * mode 0, Context.MODE_PRIVATE. Because Lazy caches the result, each preferences object opens its
 * file only once.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

// Lazy initializer for SharedPreferences: mode 0 opens the ads preferences, any other mode the app preferences.
public final class PrefsFactory implements Function0 {
    public final Context context;

    public PrefsFactory(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // For example, AppPreferences passes 1, which falls to the default branch and opens
        // "AppPref", while AdsPreferences passes 0.
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                SharedPreferences sharedPreferences = context.getSharedPreferences("my_ads_prefs", 0);
                return sharedPreferences;
            }
            default: {
                Context context = this.context;
                SharedPreferences sharedPreferences = context.getSharedPreferences("AppPref", 0);
                return sharedPreferences;
            }
        }
    }

    public final int mode;
}
