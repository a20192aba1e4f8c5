// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ModelSaver<T> {
    private ModelAdapter<T> modelAdapter;

    public void setModelAdapter(ModelAdapter<T> modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    public ModelAdapter<T> getModelAdapter() {
        return modelAdapter;
    }

    /**
     * Updates the row when the adapter finds it, otherwise inserts one.
     */
    public boolean save(T model) {
        DatabaseWrapper wrapper = FlowManager.getWritableDatabaseForTable(modelAdapter.getModelClass());
        try {
            // No model change notification is sent after the write, which DBFlow's ModelSaver does
            // after a save.
            return modelAdapter.exists(model, wrapper) ? update(model, wrapper) : insert(model, wrapper) != -1;
        } finally {
            // The database is closed after each save, unlike DBFlow, which keeps it open between
            // operations.
            wrapper.close();
        }
    }

    public boolean update(T model) {
        DatabaseWrapper wrapper = FlowManager.getWritableDatabaseForTable(modelAdapter.getModelClass());
        try {
            return update(model, wrapper);
        } finally {
            wrapper.close();
        }
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        DatabaseStatement databaseStatement = wrapper.compileStatement(modelAdapter.getUpdateStatementQuery());
        modelAdapter.bindToUpdateStatement(databaseStatement, model);
        long rows = databaseStatement.executeUpdateDelete();
        databaseStatement.close();
        return rows != 0;
    }

    /**
     * Returns the new row id, or -1 when the insert failed.
     */
    public long insert(T model, DatabaseWrapper wrapper) {
        DatabaseStatement databaseStatement = wrapper.compileStatement(modelAdapter.getInsertStatementQuery());
        modelAdapter.bindToInsertStatement(databaseStatement, model, 0);
        long id = databaseStatement.executeInsert();
        databaseStatement.close();
        return id;
    }
}
