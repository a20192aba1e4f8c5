// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Writes the id SQLite assigned back into the model after an insert.
 */
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        long id = super.insert(model, wrapper);
        if (id != -1) {
            getModelAdapter().updateAutoIncrement(model, id);
        }
        return id;
    }
}
