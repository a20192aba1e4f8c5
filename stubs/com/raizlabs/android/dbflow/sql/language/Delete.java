// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    /**
     * Deletes every row of each table.
     */
    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            new Delete().from(table).execute();
        }
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE", table);
    }
}
