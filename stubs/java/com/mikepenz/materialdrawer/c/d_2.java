// Stand-in for MaterialDrawer's obfuscated PrimaryDrawerItem: MaterialDrawer 4.6.4's
// PrimaryDrawerItem under the names the code calls.
package com.mikepenz.materialdrawer.c;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

public class d_2 extends PrimaryDrawerItem implements com.mikepenz.materialdrawer.c.a.b_2<PrimaryDrawerItem> {
    /** withName */
    public d_2 b(int nameRes) {
        withName(nameRes);
        return this;
    }

    /** withIcon */
    public d_2 a(int iconRes) {
        withIcon(iconRes);
        return this;
    }

    /** withIconColorRes */
    public d_2 c(int colorRes) {
        withIconColorRes(colorRes);
        return this;
    }

    /** withIconTintingEnabled */
    public d_2 b(boolean tinted) {
        withIconTintingEnabled(tinted);
        return this;
    }

    /** withSelectable */
    public d_2 a(boolean selectable) {
        withSelectable(selectable);
        return this;
    }
}
