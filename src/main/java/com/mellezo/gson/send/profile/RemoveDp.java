/*
 * Carries only type code 14, assigned in the constructor.
 */
package com.mellezo.gson.send.profile;

public class RemoveDp {
    public final int type;

    public RemoveDp() {
        this.type = 14;
    }
}
