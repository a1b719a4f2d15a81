// Stand-in for MaterialDrawer's obfuscated IDrawerItem: MaterialDrawer 4.6.4's IDrawerItem.
package com.mikepenz.materialdrawer.c.a;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public interface b_2<T> extends IDrawerItem<T> {
}
