/*
 * A MaterialEditText that overlays emoji images on the text as it changes. emojiSize comes from
 * the EmojiAttrs_emojiSize attribute or defaults to the text size. onTextChanged hands only the
 * changed range to EmojiSpanner. An optional listener is told of key events that arrive before the
 * input method.
 */
package com.mellezo.emojilib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.mellezo.emojilib.R;
import com.mellezo.emojilib.listeners.KeyboardDownListener;

public class EmojiEditText extends MaterialEditText {
    private int emojiSize;
    private KeyboardDownListener keyboardListener=null;

    public EmojiEditText(Context context) {
        super(context);
        readAttributes(context,null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if(attrs!=null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiAttrs);

            // getDimension returns pixels, and the cast truncates the fraction. When the attribute
            // is absent, the current text size is used.
            emojiSize = (int) typedArray.getDimension(R.styleable.EmojiAttrs_emojiSize, getTextSize());

            // TypedArray instances are pooled and must be recycled after use.
            typedArray.recycle();
        } else {
            emojiSize=(int) getTextSize();
        }

    }

    public void setOnKeyboardDownPress(KeyboardDownListener listener) {
        keyboardListener=listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Spans only start to start+lengthAfter, the inserted text. Text left in place keeps the
        // spans it already has.
        EmojiSpanner.applyEmojiSpans(getContext(),getText(),emojiSize,start,lengthAfter);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Fires for every key event and key code passed here, not only the back key.
        if(keyboardListener!=null){
            keyboardListener.onKeyboardDown();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
