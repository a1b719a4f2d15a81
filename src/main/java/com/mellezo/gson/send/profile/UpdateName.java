/*
 * Carries type code 7 and the name value given at construction.
 */
package com.mellezo.gson.send.profile;

public class UpdateName {
    public final int type;
    public final String name;

    public UpdateName(String name) {
        this.type = 7;
        this.name = name;
    }
}
