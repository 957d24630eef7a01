// STAND-IN for Firebase Remote Config (firebase-config), which no registry serves. Not the real
// library: called members only. A set of config values (a JSON object of key -> value).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject configsJson;

    public ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public JSONObject getConfigs() {
        return configsJson;
    }
}
