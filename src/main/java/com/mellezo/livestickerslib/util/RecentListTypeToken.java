package com.mellezo.livestickerslib.util;

import com.google.gson.reflect.TypeToken;
import com.mellezo.livestickerslib.StickerTag;

import java.util.List;

// Captures the generic list type for deserializing the recent stickers.
class RecentListTypeToken extends TypeToken<List<StickerTag>> {

    final RecentStickers owner;

    /**
     * Subclassing keeps List<StickerTag> available at run time. The owner is only stored.
     */
    RecentListTypeToken(RecentStickers owner) {
        this.owner = owner;
    }
}
