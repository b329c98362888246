/* Stand-in for Google User Messaging Platform (not served here), written from the app's calls: a consent form
 * error (code and message). */
package com.google.android.ump;

public class FormError {
    private final int code;
    private final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
