// Stand-in for MaterialDrawer's obfuscated DrawerBuilder: MaterialDrawer 4.6.4's DrawerBuilder
// under the names the code calls.
package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class a_2 extends DrawerBuilder {
    /** withActivity */
    public a_2 a(Activity activity) {
        withActivity(activity);
        return this;
    }

    /** withToolbar */
    public a_2 a(Toolbar toolbar) {
        withToolbar(toolbar);
        return this;
    }

    /** withHeader(layout) */
    public a_2 b(int headerLayout) {
        withHeader(headerLayout);
        return this;
    }

    /** addDrawerItems */
    public a_2 a(IDrawerItem... items) {
        addDrawerItems(items);
        return this;
    }

    /** withOnDrawerItemClickListener; positions are counted from the first item, after the header. */
    public a_2 a(final b_2 listener) {
        withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem item) {
                int index = position - mAdapter.getHeaderOffset();
                listener.a(null, view, index, index,
                        item instanceof com.mikepenz.materialdrawer.c.a.b_2 ? (com.mikepenz.materialdrawer.c.a.b_2) item : null);
                return false;
            }
        });
        return this;
    }

    /** withSelectedItemByPosition (-1: none) */
    public a_2 c(int position) {
        withSelectedItemByPosition(position);
        return this;
    }

    /** build */
    public g a() {
        return new g(build());
    }
}
