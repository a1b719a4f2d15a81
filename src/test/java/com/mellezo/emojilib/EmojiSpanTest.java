/*
 * Sets text containing emoji on the library's text view and edit view, then checks the EmojiSpan
 * each one places and the size its drawable is given.
 */
package com.mellezo.emojilib;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;

import com.mellezo.emojilib.widgets.EmojiEditText;
import com.mellezo.emojilib.widgets.EmojiTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs on a plain Application rather than the one the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmojiSpanTest {

    @Test
    public void eachEmojiWithAnImageBecomesOneSpanOverItsWholeCodePoint() {
        EmojiTextView view = new EmojiTextView(RuntimeEnvironment.getApplication());
        view.setText("hi \uD83D\uDE00 \u2603!");

        Spanned text = (Spanned) view.getText();
        EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
        assertEquals(1, spans.length);
        // The surrogate pair sits at UTF-16 indices 3 and 4, so one span over both of them ends at
        // 5. Only one span is found in the whole text, so the character at index 6 gets none.
        assertEquals(3, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanEnd(spans[0]));
        assertEquals((int) view.getTextSize(), spans[0].getDrawable().getBounds().width());   // drawn at the text's size
        // Null text reads back as empty.
        view.setText(null);
        assertEquals("", view.getText().toString());

        EmojiEditText edit = new EmojiEditText(RuntimeEnvironment.getApplication());
        edit.setText("\uD83D\uDE00");
        spans = edit.getText().getSpans(0, 2, EmojiSpan.class);
        assertEquals((int) edit.getTextSize(), spans[0].getDrawable().getBounds().width());
    }
}
