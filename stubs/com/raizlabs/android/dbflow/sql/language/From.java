// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * One statement on one table: SELECT or DELETE, with its WHERE and ORDER BY; values in the WHERE
 * are bound as parameters.
 */
public class From<T> {
    private final String statement;
    private final ModelAdapter<T> modelAdapter;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private String orderBy = "";

    From(String statement, Class<T> table) {
        this.statement = statement;
        this.modelAdapter = FlowManager.getModelAdapter(table);
    }

    public From<T> where(SQLOperator condition) {
        where.append(where.length() == 0 ? " WHERE " : " AND ");
        condition.appendConditionToQuery(where, args);
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        // A second call replaces the earlier ORDER BY here, whereas DBFlow's Where adds each
        // ordering to a list.
        orderBy = " ORDER BY " + property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    private String getQuery() {
        return statement + " FROM " + modelAdapter.getTableName() + where + orderBy;
    }

    public List<T> queryList() {
        return query(getQuery());
    }

    public T querySingle() {
        List<T> list = query(getQuery() + " LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    private List<T> query(String query) {
        List<T> list = new ArrayList<>();
        DatabaseWrapper wrapper = FlowManager.getWritableDatabaseForTable(modelAdapter.getModelClass());
        try {
            FlowCursor cursor = wrapper.rawQuery(query, args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                T model = modelAdapter.newInstance();
                modelAdapter.loadFromCursor(cursor, model);
                list.add(model);
            }
            cursor.close();
        } finally {
            // The SQLiteDatabase is closed after each query, and in execute after each statement,
            // unlike DBFlow, which keeps its database open between operations.
            wrapper.close();
        }
        return list;
    }

    public void execute() {
        DatabaseWrapper wrapper = FlowManager.getWritableDatabaseForTable(modelAdapter.getModelClass());
        try {
            DatabaseStatement databaseStatement = wrapper.compileStatement(getQuery());
            for (int i = 0; i < args.size(); i++) {
                databaseStatement.bindStringOrNull(i + 1, args.get(i));
            }
            databaseStatement.executeUpdateDelete();
            databaseStatement.close();
        } finally {
            wrapper.close();
        }
    }

    /**
     * For a selectCountOf query: true when the count is above zero.
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        FlowCursor cursor = wrapper.rawQuery(getQuery(), args.toArray(new String[0]));
        boolean hasData = cursor.moveToFirst() && cursor.getLong(0) > 0;
        cursor.close();
        return hasData;
    }
}
