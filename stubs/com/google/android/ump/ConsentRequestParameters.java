/* Stand-in for Google User Messaging Platform (not served here), written from the app's calls: request parameters
 * (c: under age of consent, b: debug settings, a: build). */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder c(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public Builder b(ConsentDebugSettings debugSettings) {
            return this;
        }

        public ConsentRequestParameters a() {
            return new ConsentRequestParameters();
        }
    }
}
