/*
 * Holds type code 5 with mob_number and an int short_code, all set once in the constructor.
 */
package com.mellezo.gson.send.registration;

public class VerifyCode {
    public final int type;
    public final String mob_number;
    public final int short_code;

    public VerifyCode(String mob_number, int short_code) {
        this.type = 5;
        this.mob_number = mob_number;
        this.short_code = short_code;
    }
}
