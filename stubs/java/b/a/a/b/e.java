// Stand-in for the ORM's obfuscated SQL helpers: greenDAO 2.1.0's SqlUtils.
package b.a.a.b;

import de.greenrobot.dao.internal.SqlUtils;

public class e {
    /** Appends the columns with the table alias, comma separated. */
    public static StringBuilder a(StringBuilder builder, String tableAlias, String[] columns) {
        return SqlUtils.appendColumns(builder, tableAlias, columns);
    }
}
