/*
 * Keeps a JSON list of timestamped strings under one key in the "dpDirty" file. Each add or remove
 * reloads the list from storage, edits it, then writes the whole list back. The in-memory list is
 * only a snapshot of the last load. storage is assigned in loadEntries, and both write paths reach
 * it through refresh before they use it.
 */
package com.mellezo.utils.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DirtyDpStore {

    private final Context context;
    private List<TimedEntry> entries;
    private StringPreference storage;
    private final Gson gson;

    public DirtyDpStore(Context context) {
        this.context = context;

        entries = null;

        gson = new Gson();
    }

    /**
     * An empty stored string, which is also the value when the key is absent, yields a new empty
     * list. Otherwise Gson rebuilds the list from JSON.
     */
    public List<TimedEntry> loadEntries() {
        storage = new StringPreference(context, "dpDirty", "dirtyDp");

        String reqString = storage.getValue();
        if (reqString.isEmpty()) {
            entries = new ArrayList<>();
        } else {
            // The TypeToken keeps the generic element type, so Gson builds TimedEntry objects.
            Type type = new TypeToken<List<TimedEntry>>() {
            }.getType();
            entries = gson.fromJson(reqString, type);
        }

        return entries;
    }

    /**
     * Refresh the entries
     */
    public void refresh() {
        entries = loadEntries();
    }

    public void addEntry(String value) {
        // Reloads first, so the appended entry lands on whatever is in storage now, not on an
        // older snapshot.
        refresh();
        entries.add(new TimedEntry(value));
        String json = gson.toJson(entries);
        storage.setValue(json);
    }

    public void removeEntry(String value) {
        refresh();
        Iterator<TimedEntry> iterator = entries.iterator();
        TimedEntry element;
        // Removes only the first entry whose value matches; later duplicates stay. The list is
        // saved even when nothing matched.
        while (iterator.hasNext()) {
            element = iterator.next();
            if (element.value.equals(value)) {
                iterator.remove();
                break;
            }
        }

        String json = gson.toJson(entries);
        storage.setValue(json);
    }
}
