package com.mellezo.adapters;

/**
 * A contact that can be subscribed to for online notifications. Passed between screens as Gson
 * JSON, so the field names are the JSON keys.
 */
public class SubscriptionItem {
    public String number;
    public String name;
    public boolean hasAvatar;
    public boolean selected;

    public SubscriptionItem(String number, String name, boolean hasAvatar) {
        this.number = number;
        this.name = name;
        this.hasAvatar = hasAvatar;
    }
}
