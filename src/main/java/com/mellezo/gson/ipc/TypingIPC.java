/*
 * Wraps one immutable string, for_, set by the constructor.
 */
package com.mellezo.gson.ipc;

public class TypingIPC {
    public final String for_;

    public TypingIPC(String for_)
    {
        this.for_ = for_;
    }
}
