// Stand-in for Digits' AuthCallback (com.digits.sdk.android.g, hosted phone sign-in, not served):
// a(session, phoneNumber) on success, a(exception) on failure.
package com.digits.sdk.android;

public interface g {
    void a(aw session, String phoneNumber);

    void a(ap exception);
}
