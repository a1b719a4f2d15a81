// Stand-in for the ORM's obfuscated DAO master: registers each DAO class with its greenDAO config.
package b.a.a;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public abstract class b_2 {
    /** The database. */
    protected final SQLiteDatabase a;
    /** One config per registered DAO class. */
    protected final Map<Class<? extends a_2<?, ?>>, b.a.a.b.a_2> c = new HashMap<>();

    public b_2(SQLiteDatabase db, int schemaVersion) {
        a = db;
    }

    @SuppressWarnings("unchecked")
    protected void a(Class<?> daoClass) {
        c.put((Class<? extends a_2<?, ?>>) daoClass, new b.a.a.b.a_2(a, daoClass));
    }
}
