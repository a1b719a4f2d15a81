// Stand-in for the ORM's obfuscated query builder: wraps greenDAO 2.1.0's QueryBuilder.
package b.a.a.c;

import b.a.a.g;

import de.greenrobot.dao.query.CountQuery;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class m<T> {
    private final QueryBuilder<T> builder;

    public m(QueryBuilder<T> builder) {
        this.builder = builder;
    }

    /** Where: all the conditions hold. */
    public m<T> a(o condition, o... more) {
        builder.where(condition, more);
        return this;
    }

    /** Ascending order. */
    public m<T> a(g... properties) {
        builder.orderAsc(properties);
        return this;
    }

    /** Descending order. */
    public m<T> b(g... properties) {
        builder.orderDesc(properties);
        return this;
    }

    /** At most this many rows. */
    public m<T> a(int limit) {
        builder.limit(limit);
        return this;
    }

    public List<T> d() {
        return builder.list();
    }

    public i<T> e() {
        return new i<>(builder.listLazy());
    }

    /** The built query; b() lists it. */
    public Built<T> a() {
        return new Built<>(builder.build());
    }

    /** The built count; b() counts. */
    public Count c() {
        return new Count(builder.buildCount());
    }

    /** The built delete; b() deletes the rows. */
    public Delete b() {
        return new Delete(builder.buildDelete());
    }

    public static class Built<T> {
        private final Query<T> query;

        Built(Query<T> query) {
            this.query = query;
        }

        public List<T> b() {
            return query.list();
        }
    }

    public static class Count {
        private final CountQuery<?> query;

        Count(CountQuery<?> query) {
            this.query = query;
        }

        public long b() {
            return query.count();
        }
    }

    public static class Delete {
        private final DeleteQuery<?> query;

        Delete(DeleteQuery<?> query) {
            this.query = query;
        }

        public void b() {
            query.executeDeleteWithoutDetachingEntities();
        }
    }
}
