// Stand-in for the ORM's obfuscated DAO base class: hands on to greenDAO 2.1.0's AbstractDao.
package b.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScope;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class a_2<T, K> extends AbstractDao<T, K> {
    /** The database. */
    protected final SQLiteDatabase a;
    /** The identity scope, null when there is none. */
    protected final Scope c;

    public a_2(b.a.a.b.a_2 config, c_2 daoSession) {
        super(config.d, daoSession);
        a = config.d.db;
        c = identityScope == null ? null : new Scope(identityScope);
    }

    // The generated DAOs override these under their obfuscated names.
    public abstract Object a(Object entity);

    protected abstract Object a(Object entity, long rowId);

    protected abstract void a(SQLiteStatement stmt, Object entity);

    public abstract Object c(Cursor cursor, int offset);

    public abstract Object d(Cursor cursor, int offset);

    protected abstract boolean a();

    protected void b(Object entity) {
        super.attachEntity((T) entity);
    }

    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        throw new UnsupportedOperationException("refresh is not generated for this DAO");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T entity) {
        a(stmt, entity);
    }

    @Override
    protected K updateKeyAfterInsert(T entity, long rowId) {
        return (K) a(entity, rowId);
    }

    @Override
    protected K getKey(T entity) {
        return (K) a(entity);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return a();
    }

    @Override
    protected void attachEntity(T entity) {
        b(entity);
    }

    public long e(T entity) {
        return insert(entity);
    }

    public void h(T entity) {
        update(entity);
    }

    public void f(T entity) {
        delete(entity);
    }

    public boolean d(T entity) {
        return detach(entity);
    }

    public void f() {
        deleteAll();
    }

    public T c(K key) {
        return load(key);
    }

    public void a(Iterable<T> entities) {
        insertInTx(entities);
    }

    public void c(Iterable<T> entities) {
        updateInTx(entities);
    }

    public void b(Iterable<T> entities) {
        deleteInTx(entities);
    }

    public void a(K... keys) {
        deleteByKeyInTx(keys);
    }

    public String[] e() {
        return getAllColumns();
    }

    public QueryBuilder<T> g() {
        return queryBuilder();
    }

    protected final T a(Cursor cursor, int offset, boolean lock) {
        return loadCurrent(cursor, offset, lock);
    }

    protected final <O> O a(a_2<O, ?> dao, Cursor cursor, int offset) {
        return loadCurrentOther(dao, cursor, offset);
    }

    /** The identity scope under the names the DAOs call: b() lock, a(n) reserve room, c() unlock. */
    public static class Scope {
        private final IdentityScope<?, ?> scope;

        Scope(IdentityScope<?, ?> scope) {
            this.scope = scope;
        }

        public void b() {
            scope.lock();
        }

        public void a(int count) {
            scope.reserveRoom(count);
        }

        public void c() {
            scope.unlock();
        }
    }
}
