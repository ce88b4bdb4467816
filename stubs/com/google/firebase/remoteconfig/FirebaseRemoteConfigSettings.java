// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (Remote Config, not served
// here). The code builds it with no settings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
