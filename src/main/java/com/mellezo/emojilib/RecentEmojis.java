/*
 * Keeps a most-recent-first list of emoji code points, read once from private shared preferences
 * as JSON when the single instance is built. getInstance creates that instance from the first
 * context it is given, and later calls reuse it. addRecent changes only the in-memory list.
 * Nothing reaches storage until save is called.
 */
package com.mellezo.emojilib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class RecentEmojis {
    private static RecentEmojis instance = null;
    private SharedPreferences prefs;
    private com.google.gson.Gson gson;
    private ArrayList<Integer> recent;

    private RecentEmojis(Context context){
        prefs=context.getSharedPreferences("emoji_recent",Context.MODE_PRIVATE);
        gson=new com.google.gson.Gson();

        String recentJson=prefs.getString("recent","");
        // When nothing usable is stored, the parse can yield null. The following check turns that
        // into an empty list, so recent is never null after construction.
        recent=gson.fromJson(recentJson,new com.google.gson.reflect.TypeToken<ArrayList<Integer>>(){}.getType());
        if(recent==null){
            recent=new ArrayList<>();
        }
    }

    public static RecentEmojis getInstance(Context context){
        if(instance==null){
            instance=new RecentEmojis(context);
        }
        return instance;
    }

    /**
     * Moves the code to the front, dropping any earlier copy, so each code appears at most once.
     * For example, adding 7 to [3,7,9] gives [7,3,9]. A 51st distinct entry pushes out the oldest
     * one at the end, which keeps the size at or below 50.
     */
    public void addRecent(int codePoint){
        int i =recent.indexOf(codePoint);
        if(i!=-1){
            recent.remove(i);
        }
        recent.add(0,codePoint);
        if(recent.size()>50){
            recent.remove(recent.size()-1);
        }
    }



    /**
     * Returns the live field itself, so callers see later addRecent changes and can modify it.
     */
    public ArrayList<Integer> getRecent(){
        return recent;
    }

    /**
     * commit writes synchronously on the calling thread. addRecent never calls this method, so the
     * owner must call it to keep the list across restarts.
     */
    public void save() {
        SharedPreferences.Editor editor=prefs.edit();
        String json=gson.toJson(recent);
        editor.putString("recent",json);
        editor.commit();
    }
}
