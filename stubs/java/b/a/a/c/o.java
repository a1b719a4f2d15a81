// Stand-in for the ORM's obfuscated where condition: wraps greenDAO 2.1.0's WhereCondition.
package b.a.a.c;

import de.greenrobot.dao.query.WhereCondition;

import java.util.List;

public class o implements WhereCondition {
    private final WhereCondition condition;

    public o(WhereCondition condition) {
        this.condition = condition;
    }

    @Override
    public void appendTo(StringBuilder builder, String tableAlias) {
        condition.appendTo(builder, tableAlias);
    }

    @Override
    public void appendValuesTo(List<Object> values) {
        condition.appendValuesTo(values);
    }
}
