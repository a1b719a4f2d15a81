// Stand-in for the ORM's obfuscated DAO session: greenDAO 2.1.0's AbstractDaoSession.
package b.a.a;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoSession;

public class c_2 extends AbstractDaoSession {
    public c_2(SQLiteDatabase db) {
        super(db);
    }

    @SuppressWarnings("unchecked")
    protected <T> void a(Class<T> entityClass, a_2 dao) {
        registerDao(entityClass, dao);
    }

    public SQLiteDatabase f() {
        return getDatabase();
    }
}
