// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class FlowManager {
    private static FlowConfig config;
    private static DatabaseHolder holder;

    public static void init(Context context) {
        init(new FlowConfig(context.getApplicationContext()));
    }

    /**
     * Keeps the config; the generated holder is loaded once. No connection stays open between
     * calls (see DatabaseDefinition.getWritableDatabase), so a second init changes nothing.
     */
    public static void init(FlowConfig flowConfig) {
        config = flowConfig;
        if (holder == null) {
            try {
                holder = (DatabaseHolder) Class.forName(
                        "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder").newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("GeneratedDatabaseHolder could not be loaded", e);
            }
        }
    }

    public static FlowConfig getConfig() {
        return config;
    }

    public static Context getContext() {
        return config.getContext();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return holder.getModelAdapter(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getModelAdapter(table).getDatabaseDefinition().getWritableDatabase();
    }
}
