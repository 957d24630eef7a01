// STAND-IN for Firebase Remote Config (firebase-config), which no registry serves. Not the real
// library: called members only. It behaves as offline: a fetch completes unsuccessfully and the
// getters give the static defaults (false, 0), so the app keeps its own preference defaults.
// R8 inlined FirebaseRemoteConfig.getLong into the app (app.ui.AdsStateSaver), which therefore
// reads the parameter handler directly: getHandler is public here (private in the real library).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig instance;

    public final ConfigGetParameterHandler getHandler =
            new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // Always fails here, while the library fetches values from the server and activates them.
        return Tasks.forException(new Exception("Remote Config stand-in: the client is offline."));
    }

    public boolean getBoolean(String key) {
        // The key is ignored here, while the library returns the activated value or the default
        // set for it.
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }
}
