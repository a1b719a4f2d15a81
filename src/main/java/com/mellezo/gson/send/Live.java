/*
 * Holds a single boolean live flag set once at construction.
 */
package com.mellezo.gson.send;

public class Live {
    public final boolean live;

    public Live(boolean live_status) {
        this.live = live_status;
    }
}
