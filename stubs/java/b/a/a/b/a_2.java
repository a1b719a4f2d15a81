// Stand-in for the ORM's obfuscated DAO config: wraps greenDAO 2.1.0's DaoConfig.
package b.a.a.b;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

public class a_2 {
    public final DaoConfig d;

    @SuppressWarnings("unchecked")
    public a_2(SQLiteDatabase db, Class<?> daoClass) {
        this(new DaoConfig(db, (Class<? extends AbstractDao<?, ?>>) daoClass));
    }

    private a_2(DaoConfig config) {
        d = config;
    }

    /** A copy of this config. */
    public a_2 a() {
        return new a_2(d.clone());
    }

    /** Gives the config an identity scope of this type. */
    public void a(b.a.a.a.d_2 type) {
        d.initIdentityScope(IdentityScopeType.valueOf(type.name()));
    }
}
