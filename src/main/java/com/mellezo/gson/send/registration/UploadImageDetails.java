/*
 * Holds a uri and a mob_number, both fixed at construction.
 */
package com.mellezo.gson.send.registration;

public class UploadImageDetails {
    public final String uri;
    public final String mob_number;

    public UploadImageDetails(String uri, String mobNumber) {
        this.uri = uri;
        this.mob_number = mobNumber;
    }
}
