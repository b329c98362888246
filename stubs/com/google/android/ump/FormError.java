/* Stand-in for Google User Messaging Platform (not served here), written from the app's calls: a consent form error
 * (a: code, b: message). */
package com.google.android.ump;

public class FormError {
    private final int code;
    private final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
