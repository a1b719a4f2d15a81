/*
 * Carries only type code 8, set by a field initializer.
 */
package com.mellezo.gson.send.profile;

public class UpdateDp {
    public final int type = 8;
}
