/*
 * Holds a number set at construction and a name left null until assigned.
 */
package com.mellezo.gson.send.support;

public class GetName {
    public String number;
    public String name;

    public GetName(String number) {
        this.number = number;
    }
}
