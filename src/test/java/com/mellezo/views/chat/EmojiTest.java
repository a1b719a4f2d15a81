/*
 * Drives the chat screen's emoji keyboard under Robolectric the way a user would: it opens the
 * keyboard with the toggle button, picks a tab and taps smileys in the laid-out grid. It then
 * checks the message input's text, its cursor and its EmojiSpan ranges. Both helpers find views by
 * their position in the keyboard's layout, so they rely on the keyboard having been shown first. A
 * second test checks RecentEmojis on its own under a plain Application: it keeps at most fifty
 * emojis, newest first, with no repeats.
 */
package com.mellezo.views.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.emojilib.EmojiCategories;
import com.mellezo.emojilib.EmojiSpan;
import com.mellezo.emojilib.RecentEmojis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {

    private static final String ME = "4915100000083", BOB = "4915100000084";

    /** The user taps the tab of the emoji keyboard: 1 is the smileys, 6 the backspace. */
    private static void tab(ChatActivity chat, int tab) {
        // The tabs are the siblings of the smileys title, so the index counts children of that
        // shared parent.
        ViewGroup tabs = (ViewGroup) chat.emojiKeyboard.getContentView().findViewById(com.mellezo.emojilib.R.id.smileyTitle).getParent();
        tabs.getChildAt(tab).findViewById(com.mellezo.emojilib.R.id.emoji_title).performClick();
    }

    /** The user taps the smiley at the position, on the keyboard as it is laid out. */
    private static void smiley(ChatActivity chat, int position) {
        View keyboard = chat.emojiKeyboard.getContentView();
        // A GridView only creates its cells during layout, so without this measure and layout
        // getChildAt would find no cells.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        keyboard.layout(0, 0, 1080, 800);
        ViewPager pager = keyboard.findViewById(com.mellezo.emojilib.R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = pager.getChildAt(i).findViewById(com.mellezo.emojilib.R.id.emoji_gridView);
            // The smileys page is recognised by its cell count matching peopleCodes, which tells
            // it apart from the other category pages that the pager holds.
            if (grid.getAdapter().getCount() == EmojiCategories.peopleCodes.length) {
                grid.getChildAt(position).findViewById(com.mellezo.emojilib.R.id.emoji_icon).performClick();
            }
        }
    }

    @Test
    public void theEmojiKeyboardInsertsAtTheCursorDeletesWholeEmojisAndKeepsThemAsRecent() throws Exception {
        // Registers Bob so that he can be found as a contact, then drops his client because this
        // test never hears from him.
        AppHost.user(BOB, "Bob").disconnect();
        ChatActivity chat = ChatTest.open(AppHost.signedIn(ME, "Ada", "Bob B", "+" + BOB));

        chat.messageInput.setText("ab");
        // Puts the cursor between "a" and "b", so the emoji must be inserted in the middle of the
        // text and not appended.
        chat.messageInput.setSelection(1);
        chat.keyboardToggleButton.performClick();
        assertTrue(chat.emojiKeyboard.isShowing());
        chat.keyboardToggleButton.performClick();   // a second tap closes it, a third opens it again
        assertFalse(chat.emojiKeyboard.isShowing());
        chat.keyboardToggleButton.performClick();
        AppHost.idle(100);
        tab(chat, 1);
        smiley(chat, 0);
        AppHost.idle(100);
        Spanned text = chat.messageInput.getText();
        assertEquals("a\uD83D\uDE00b", text.toString());
        // The emoji is a surrogate pair of two chars, so inserting it at 1 moves the cursor to 1 +
        // 2 = 3, and the span covers 1 to 3.
        assertEquals(3, chat.messageInput.getSelectionStart());
        EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));

        // With "a" selected, the next smiley replaces the selection instead of being inserted
        // beside it.
        chat.messageInput.setSelection(0, 1);
        smiley(chat, 1);
        AppHost.idle(100);
        assertEquals("\uD83D\uDE01\uD83D\uDE00b", chat.messageInput.getText().toString());
        // Together, two backspaces remove "b" and both chars of the second emoji, so no lone half
        // of a surrogate pair is left behind.
        tab(chat, 6);
        tab(chat, 6);
        assertEquals("\uD83D\uDE01", chat.messageInput.getText().toString());

        // Back closes the keyboard, and a smiley tapped while it is hidden must insert nothing and
        // must not count as recent.
        chat.onBackPressed();
        assertFalse(chat.emojiKeyboard.isShowing());
        smiley(chat, 2);
        AppHost.idle(100);
        assertEquals("\uD83D\uDE01", chat.messageInput.getText().toString());
        chat.sendButton.performClick();
        assertTrue(AppHost.until(() -> chat.chatAdapter.getCount() == 1));
        TextView bubble = chat.chatAdapter.getView(0, null, new FrameLayout(chat)).findViewById(R.id.text);
        // The sent bubble shows the two-char emoji as one EmojiSpan over positions 0 to 2.
        assertEquals(1, ((Spanned) bubble.getText()).getSpans(0, 2, EmojiSpan.class).length);

        // After a relaunch the recents come back from storage, newest first: 0x1F601, tapped last,
        // comes before 0x1F600, and the tap made while the keyboard was hidden is absent.
        AppHost.launch();
        assertEquals(0x1F601, (int) RecentEmojis.getInstance(AppHost.application()).getRecent().get(0));
        assertEquals(0x1F600, (int) RecentEmojis.getInstance(AppHost.application()).getRecent().get(1));
    }

    @Test
    @Config(application = android.app.Application.class)
    public void recentEmojisKeepTheFiftyNewestOnceEachNewestFirst() {
        RecentEmojis recent = RecentEmojis.getInstance(RuntimeEnvironment.getApplication());
        // The instance is a singleton, so earlier state is cleared for the counts to hold.
        recent.getRecent().clear();
        // Adds 55 code points, 0x1F600 to 0x1F636; only the 50 newest are kept, so index 0 is
        // 0x1F636 and index 49 is 0x1F636 - 49 = 0x1F605.
        for (int i = 0; i < 55; i++) recent.addRecent(0x1F600 + i);
        assertEquals(50, recent.getRecent().size());
        assertEquals(0x1F636, (int) recent.getRecent().get(0));
        assertEquals(0x1F605, (int) recent.getRecent().get(49));
        // 0x1F610 is already in the list, so adding it again moves it to the front and the size
        // stays 50.
        recent.addRecent(0x1F610);
        assertEquals(50, recent.getRecent().size());
        assertEquals(0x1F610, (int) recent.getRecent().get(0));
        assertEquals(1, Collections.frequency(recent.getRecent(), 0x1F610));
    }
}
