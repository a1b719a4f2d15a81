/*
 * Process-wide, lazily created list of recently used stickers. It is loaded from shared
 * preferences as JSON on first access and written back only when save is called; add changes
 * memory alone.
 */
package com.mellezo.livestickerslib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mellezo.livestickerslib.StickerTag;

import java.util.ArrayList;
import java.util.List;

public class RecentStickers {

    private static RecentStickers instance = null;

    private final Gson gson;
    private SharedPreferences prefs;
    private List<StickerTag> recent;

    private RecentStickers(Context context) {
        prefs = context.getSharedPreferences("sticker_recent", Context.MODE_PRIVATE);
        gson = new Gson();
        // If nothing is stored or the JSON yields null, the null check below starts an empty list.
        recent = gson.fromJson(prefs.getString("key", ""), new RecentListTypeToken(this).getType());
        if (recent == null) {
            recent = new ArrayList<>();
        }
    }

    public static RecentStickers getInstance(Context context) {
        if (instance == null) {
            // The first caller's context builds the instance, and contexts passed by later callers
            // are ignored.
            instance = new RecentStickers(context);
        }
        return instance;
    }

    // Moves the sticker to the front and keeps at most 30 entries.
    public void add(StickerTag newItem) {
        // indexOf relies on StickerTag equality, so a repeated sticker moves to the front instead
        // of appearing twice. With 30 entries, a new tag grows the list to 31 and the last one is
        // dropped.
        int index = recent.indexOf(newItem);
        if (index != -1) {
            recent.remove(index);
        }
        recent.add(0, newItem);
        if (recent.size() > 30) {
            recent.remove(recent.size() - 1);
        }
    }

    public List<StickerTag> getRecent() {
        return recent;
    }

    public void save() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("key", gson.toJson(recent));
        edit.apply();
    }

}
