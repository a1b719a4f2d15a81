/*
 * Wraps a single immutable string, who, set once by the constructor.
 */
package com.mellezo.gson;

public class Typing {
    public final String who;

    public Typing(String who)
    {
        this.who = who;
    }
}
