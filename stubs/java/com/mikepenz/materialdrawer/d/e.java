// Stand-in for MaterialDrawer's obfuscated DrawerUIUtils: MaterialDrawer 4.6.4's.
package com.mikepenz.materialdrawer.d;

import android.content.Context;

import com.mikepenz.materialdrawer.util.DrawerUIUtils;

public class e {
    /** getOptimalDrawerWidth */
    public static int c(Context context) {
        return DrawerUIUtils.getOptimalDrawerWidth(context);
    }
}
