/*
 * Wraps one tab view, an image button with an underline. Indices 0 to 5 select the matching pager
 * page. Index 6 deletes the last code point from the owner's edit text. highlight records its
 * index in the owner, so TabController knows which button to unhighlight on the next change.
 */
package com.mellezo.emojilib.tabs;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.mellezo.emojilib.R;

class TabButton implements View.OnClickListener, View.OnTouchListener {
    private final int index;
    public final ImageButton button;
    public final ImageView line;
    final TabController owner;

    public TabButton(TabController owner,int index,View rootView,int imageResource) {
        this.owner=owner;
        this.index=index;
        button = (ImageButton) rootView.findViewById(R.id.emoji_title);
        line = (ImageView) rootView.findViewById(R.id.bottomLine);
        button.setImageResource(imageResource);
        button.setOnClickListener(this);
        // Only the backspace button gets touch feedback. It never becomes the selected tab, so
        // this is the only thing that turns it white.
        if(index==6){
            button.setOnTouchListener(this);
        }
        unhighlight();
    }

    public void unhighlight() {
        button.setActivated(false);
        button.setColorFilter(Color.GRAY);
        line.setActivated(false);
    }

    public void highlight() {
        // Must happen here, because selectTab unhighlights buttons[selected] on the next change.
        owner.selected = index;
        button.setActivated(true);
        button.setColorFilter(Color.WHITE);
        line.setActivated(true);
    }

    @Override public void onClick(View v) {
        if (index < 6) {
            // Needs owner.pageController to be set first, or this throws.
            owner.pageController.setCurrentPage(index);
        } else {
            //Simulate backspace
            String str = owner.editText.getText().toString();
            // A string of one char is cleared outright. An empty one is cleared too, so there is
            // nothing to delete past.
            if (str.length() <= 1) {
                owner.editText.getText().clear();
            } else {
                int end=str.length();
                // Deletes from the end of the text, not at the cursor. For a surrogate-pair emoji,
                // codePointBefore returns the whole code point and charCount is 2, so both chars
                // go together.
                int lastCodePoint=str.codePointBefore(end);
                int charCount=Character.charCount(lastCodePoint);
                owner.editText.getText().delete(end-charCount,end);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ((ImageButton)view).setColorFilter(Color.WHITE);
                view.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ((ImageButton)view).setColorFilter(Color.GRAY);
                view.invalidate();
                break;
        }
        // Returning false leaves the event unconsumed, so onClick still fires for the same tap.
        return false;
    }
}
