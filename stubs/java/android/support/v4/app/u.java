// Stand-in for the obfuscated fragment state pager adapter (android.support.v4.app.u): hands on to
// the support library's FragmentStatePagerAdapter; a(int)/b()/c() are getItem/getCount/notifyDataSetChanged.
package android.support.v4.app;

public abstract class u extends FragmentStatePagerAdapter {
    public u(FragmentManager fm) {
        super(fm);
    }

    public Fragment a(int position) {
        return null;
    }

    public int b() {
        return 0;
    }

    public void c() {
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return b();
    }
}
