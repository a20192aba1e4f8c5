// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class DatabaseDefinition {
    private final List<ModelAdapter<?>> modelAdapters = new ArrayList<>();

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putModelAdapter(modelAdapter);
        modelAdapters.add(modelAdapter);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    /**
     * Opens <name>.db (at getDatabasePath) for one operation; the caller closes it. Nothing is
     * cached, so a file replaced on disk (AccountFragment.importDB) is what the next call reads,
     * and the .db file holds every committed row when it is copied.
     */
    public DatabaseWrapper getWritableDatabase() {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(),
                getDatabaseName() + ".db", null, getDatabaseVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (ModelAdapter<?> modelAdapter : modelAdapters) {
                    db.execSQL(modelAdapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
        return new DatabaseWrapper(helper.getWritableDatabase());
    }
}
