// Stand-in for Digits' AuthCallback (hosted phone sign-in, not served): success(session,
// phoneNumber) on success, failure(exception) on failure.
package com.digits.sdk.android;

public interface AuthCallback {
    void success(DigitsSession session, String phoneNumber);

    void failure(DigitsException exception);
}
