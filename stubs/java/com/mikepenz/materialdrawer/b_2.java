// Stand-in for MaterialDrawer's obfuscated OnDrawerItemClickListener (the ListView-era form the
// code implements); a_2 hands MaterialDrawer 4.6.4's clicks on to it.
package com.mikepenz.materialdrawer;

import android.view.View;
import android.widget.AdapterView;

public interface b_2 {
    void a(AdapterView<?> parent, View view, int position, long id, com.mikepenz.materialdrawer.c.a.b_2 drawerItem);
}
