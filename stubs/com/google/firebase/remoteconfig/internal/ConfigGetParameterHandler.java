// STAND-IN for Firebase Remote Config (firebase-config), which no registry serves. Not the real
// library: called members only. R8 inlined FirebaseRemoteConfig.getLong into the app
// (app.ui.AdsStateSaver), which reads these members directly; they are public here (private in the
// real library).
package com.google.firebase.remoteconfig.internal;

public class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** Tells the activation listeners that a value was read; the stand-in has none. */
    public void callListeners(String key, ConfigContainer container) {
    }
}
