// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String columns;
    private boolean distinct;

    Select(String columns) {
        this.columns = columns;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("SELECT " + (distinct ? "DISTINCT " : "") + columns, table);
    }
}
