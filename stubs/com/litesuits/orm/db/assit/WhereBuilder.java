// Stand-in for LiteOrm's WhereBuilder: a WHERE clause with its bound values for one entity class.
package com.litesuits.orm.db.assit;

public class WhereBuilder {
    public final Class<?> table;
    public String where;
    public Object[] args;

    private WhereBuilder(Class<?> table) {
        this.table = table;
    }

    public static WhereBuilder create(Class<?> table) {
        return new WhereBuilder(table);
    }

    public WhereBuilder where(String where, Object... args) {
        this.where = where;
        this.args = args;
        return this;
    }
}
