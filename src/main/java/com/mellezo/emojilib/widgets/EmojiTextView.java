/*
 * A TextView that draws emoji images in place of mapped code points. emojiSize comes from the
 * EmojiAttrs_emojiSize attribute or defaults to the text size. Every setText call rebuilds the
 * spans over the whole new text before it is stored, so callers can pass plain strings.
 */
package com.mellezo.emojilib.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mellezo.emojilib.R;

public class EmojiTextView extends TextView{
    private int emojiSize;

    public EmojiTextView(Context context) {
        super(context);
        readAttributes(context,null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
    }

    /**
     * This four-argument TextView constructor exists only from API 21.
     */
    @TargetApi(21)
    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if(attrs!=null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiAttrs);

            // Read in pixels and truncated to int. The text size is the default when the attribute
            // is unset.
            emojiSize = (int) typedArray.getDimension(R.styleable.EmojiAttrs_emojiSize, getTextSize());

            typedArray.recycle();
        } else {
            emojiSize=(int) getTextSize();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Copying into a builder gives a Spannable even when the caller passes a plain String. Null
        // clears the text, as it does in TextView.
        SpannableStringBuilder ssb=new SpannableStringBuilder(text==null?"":text);
        // A length of -1 makes EmojiSpanner scan the whole text.
        EmojiSpanner.applyEmojiSpans(getContext(),ssb,emojiSize,0,-1);

        // The caller's BufferType is passed through unchanged, with the spanned copy in place of
        // the original text.
        super.setText(ssb, type);
    }

}
