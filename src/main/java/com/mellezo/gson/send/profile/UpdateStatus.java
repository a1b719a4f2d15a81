/*
 * Carries type code 9 and the status value given at construction.
 */
package com.mellezo.gson.send.profile;

public class UpdateStatus {
    public final int type;
    public final String status;

    public UpdateStatus(String status) {
        this.type = 9;
        this.status = status;
    }
}
