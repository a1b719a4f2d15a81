// Stand-in for the ORM's obfuscated Property: greenDAO 2.1.0's Property, with the condition
// builders under the names the code calls.
package b.a.a;

import b.a.a.c.o;

import de.greenrobot.dao.Property;

public class g extends Property {
    public g(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }

    /** Equal to the value. */
    public o a(Object value) {
        return new o(eq(value));
    }

    /** One of the values. */
    public o a(Object... values) {
        return new o(in(values));
    }

    /** Not equal to the value. */
    public o b(Object value) {
        return new o(notEq(value));
    }

    /** Not null. */
    public o a() {
        return new o(isNotNull());
    }

    /** Less than the value. */
    public o c(Object value) {
        return new o(lt(value));
    }

    /** Less than or equal to the value. */
    public o d(Object value) {
        return new o(le(value));
    }
}
