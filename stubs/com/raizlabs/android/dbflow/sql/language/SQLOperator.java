// Stand-in for DBFlow (com.raizlabs.android.dbflow), which isn't served; only what this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /**
     * Appends the condition with ? placeholders to query and its values to args.
     */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
