// Stand-in for the ORM's obfuscated lazy list: wraps greenDAO 2.1.0's LazyList.
package b.a.a.c;

import de.greenrobot.dao.query.LazyList;

public class i<E> {
    private final LazyList<E> list;

    public i(LazyList<E> list) {
        this.list = list;
    }

    public int size() {
        return list.size();
    }

    public E get(int location) {
        return list.get(location);
    }

    public void close() {
        list.close();
    }
}
