// Stand-in for DigitsException (hosted phone sign-in, not served).
package com.digits.sdk.android;

public class DigitsException extends RuntimeException {
    public DigitsException(String message) {
        super(message);
    }
}
