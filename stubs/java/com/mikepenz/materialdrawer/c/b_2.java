// Stand-in for MaterialDrawer's obfuscated DividerDrawerItem: MaterialDrawer 4.6.4's.
package com.mikepenz.materialdrawer.c;

import com.mikepenz.materialdrawer.model.DividerDrawerItem;

public class b_2 extends DividerDrawerItem implements com.mikepenz.materialdrawer.c.a.b_2<DividerDrawerItem> {
}
