package com.mellezo.gson.send.registration;

public class UploadImageDetails {
    public final String uri;
    public final String mob_number;

    /**
     * The token argument is sent under the name mob_number.
     */
    public UploadImageDetails(String uri, String token) {
        this.uri = uri;
        this.mob_number = token;
    }
}
