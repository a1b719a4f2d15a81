// Stand-in for ViewPager.PageTransformer under its obfuscated name (dp): a(View, float) is
// transformPage.
package android.support.v4.view;

import android.view.View;

public interface dp extends ViewPager.PageTransformer {
    void a(View page, float position);

    @Override
    default void transformPage(View page, float position) {
        a(page, position);
    }
}
