// STAND-IN for Firebase Remote Config (firebase-config), which no registry serves. Not the real
// library: called members only. Offline: nothing was ever fetched or activated, so the cache holds
// no container.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    private ConfigContainer cachedContainer;

    public ConfigContainer getBlocking() {
        // Always null here, since nothing fills the cache.
        return cachedContainer;
    }
}
