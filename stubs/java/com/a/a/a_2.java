// Stand-in for the obfuscated letter-avatar "TextDrawable" (com.a.a.a_2, not served): the same
// drawable as com.avatar.drawable.InitialsDrawable, so ImageUtils can return one type for both.
package com.a.a;

import com.avatar.drawable.InitialsDrawable;

public class a_2 extends InitialsDrawable {
    public a_2(String text, int color, int textColor, int size, boolean round) {
        super(text, color, textColor, size, round);
    }
}
