/*
 * Identifies a sticker by pack and name; two tags are equal only when both fields match.
 */
package com.mellezo.livestickerslib;

public class StickerTag {
    public String pack;
    public String name;

    public StickerTag(String pack, String name) {
        this.pack = pack;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof StickerTag) {
            StickerTag otherTag = (StickerTag)other;
            // A null name or pack on the other tag throws NullPointerException rather than
            // returning false.
            if (otherTag.name.equals(name) && otherTag.pack.equals(pack)) return true;
        }
        return false;
    }
}
