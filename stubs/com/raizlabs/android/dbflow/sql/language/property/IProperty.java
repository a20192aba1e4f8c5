// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /**
     * The quoted column name.
     */
    String getQuery();
}
