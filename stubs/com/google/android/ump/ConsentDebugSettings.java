/* Stand-in for Google User Messaging Platform (not served here), written from the app's calls: debug settings
 * (c: debug geography, a: a test device hash id, b: build). */
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder c(int debugGeography) {
            return this;
        }

        public Builder a(String testDeviceHashedId) {
            return this;
        }

        public ConsentDebugSettings b() {
            return new ConsentDebugSettings();
        }
    }
}
