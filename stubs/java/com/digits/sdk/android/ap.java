// Stand-in for DigitsException (com.digits.sdk.android.ap, hosted phone sign-in, not served).
package com.digits.sdk.android;

public class ap extends RuntimeException {
    public ap(String message) {
        super(message);
    }
}
