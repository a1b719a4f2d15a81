/*
 * Scans a range of a Spannable one code point at a time. Each code point that maps to an emoji
 * resource is covered with an EmojiSpan of the given size, so the image draws in place of those
 * chars.
 */
package com.mellezo.emojilib.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import com.mellezo.emojilib.EmojiResources;
import com.mellezo.emojilib.EmojiSpan;

public class EmojiSpanner {
    public static void applyEmojiSpans(Context context,Spannable input,int emojiSize,int start,int length){
        // A negative length means "to the end of the input". For example, start 3 with length 2
        // gives end 5, while length -1 covers the whole text.
        int end=length<0?input.length():start+length;

        for(int index=start;index<end;){
            // Reading whole code points keeps a surrogate-pair emoji as one unit, so it gets one
            // span covering both chars.
            int codePoint=Character.codePointAt(input,index);
            int charCount=Character.charCount(codePoint);
            int resId=EmojiResources.getResId(codePoint);
            // A result of 0 or less is treated as unmapped, and that text is left unchanged.
            if(resId>0){
                EmojiSpan emojiSpan=new EmojiSpan(context,resId,emojiSize);
                input.setSpan(emojiSpan,index,index+charCount,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index=index+charCount;
        }
    }
}
