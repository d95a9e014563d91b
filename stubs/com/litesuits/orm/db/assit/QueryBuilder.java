// Stand-in for LiteOrm's QueryBuilder: a SELECT over one entity class, its values bound as parameters.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only records the clause, values, columns, distinct flag and limit; LiteOrm's QueryBuilder also
 * builds the SELECT statement from them.
 */
public class QueryBuilder<T> {
    public final Class<T> table;
    public final StringBuilder where = new StringBuilder();
    public final List<Object> args = new ArrayList<>();
    public String[] columns;
    public boolean distinct;
    public String limit;

    public QueryBuilder(Class<T> table) {
        this.table = table;
    }

    public QueryBuilder<T> where(String clause, Object... values) {
        where.append(clause);
        args.addAll(Arrays.asList(values));
        return this;
    }

    public QueryBuilder<T> whereEquals(String column, Object value) {
        return where(column + "=?", value);
    }

    public QueryBuilder<T> whereAppendAnd() {
        where.append(" AND ");
        return this;
    }

    public QueryBuilder<T> limit(int start, int length) {
        limit = start + "," + length;
        return this;
    }

    public QueryBuilder<T> columns(String[] columns) {
        this.columns = columns;
        return this;
    }

    public QueryBuilder<T> distinct(boolean distinct) {
        this.distinct = distinct;
        return this;
    }
}
