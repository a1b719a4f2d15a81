/*
 * Builds the seven tab buttons from the paired title-view and icon arrays and tracks which one is
 * highlighted. setup must run before selectTab. The page controller and edit text are handed in
 * through setters, and TabButton reads them directly when clicked. Tab 0 starts highlighted,
 * matching the pager's first page.
 */
package com.mellezo.emojilib.tabs;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.mellezo.emojilib.R;
import com.mellezo.emojilib.widgets.EmojiEditText;

public class TabController {
    /**
     * Paired by index with ICON_IDS. The last entry, index 6, is the backspace button, which
     * TabButton treats as a non-page tab.
     */
    private static final int[] TITLE_IDS = new int[] {
            R.id.recentTitle,R.id.smileyTitle,R.id.natureTitle,R.id.bellsTitle,R.id.vehicleTitle,
            R.id.numberTitle,R.id.backSpaceTitle
    };
    private static final int[] ICON_IDS = new int[] {
            R.drawable.ic_schedule_black_24dp,
            R.drawable.ic_insert_emoticon_black_24dp,
            R.drawable.ic_flower_black_24dp,
            R.drawable.ic_notifications_black_24dp,
            R.drawable.ic_directions_car_black_24dp,
            R.drawable.ic_pound_black_24dp,
            R.drawable.ic_backspace_black_24dp
    };

    /**
     * Taken from TITLE_IDS, so ICON_IDS must be at least this long.
     */
    private final int count = TITLE_IDS.length;
    /**
     * Index of the highlighted button. TabButton.highlight writes it.
     */
    int selected=0;
    private final TabButton[] buttons=new TabButton[count];
    PageChangeHandler pageController;
    EmojiEditText editText;

    public void setup(AppCompatActivity activity,View rootView){
        for(int i = 0; i< count; i++){
            buttons[i]=new TabButton(this,i,rootView.findViewById(TITLE_IDS[i]),ICON_IDS[i]);
        }
        buttons[0].highlight();

    }

    public void selectTab(int position){
        // position must lie in 0 to 6. The pager only passes 0 to 5.
        buttons[selected].unhighlight();
        buttons[position].highlight();
    }

    public void setPageController(PageChangeHandler pageController) {
        this.pageController=pageController;
    }

    public void setEditText(EmojiEditText editText) {
        this.editText=editText;
    }
}
