// Stand-in for MaterialDrawer's obfuscated Drawer: wraps MaterialDrawer 4.6.4's Drawer.
package com.mikepenz.materialdrawer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class g {
    private final Drawer drawer;

    g(Drawer drawer) {
        this.drawer = drawer;
    }

    /** closeDrawer */
    public void a() {
        drawer.closeDrawer();
    }

    /** isDrawerOpen */
    public boolean b() {
        return drawer.isDrawerOpen();
    }

    /** the item list */
    public RecyclerView c() {
        return drawer.getRecyclerView();
    }

    /** getHeader */
    public View d() {
        return drawer.getHeader();
    }
}
