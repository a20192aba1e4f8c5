/*
 * Describes the Account database to DBFlow: the constructor registers an adapter for each of its
 * two tables with the holder, and the overrides report its class, name, version and disabled
 * features.
 */
package com.raizlabs.android.dbflow.config;

import com.dorvidor.account.db.AccountDb;
import com.dorvidor.account.db.CustomerTable_Table;
import com.dorvidor.account.db.TransactionTable_Table;

public final class AccountDbAccountDb_Database extends DatabaseDefinition {
    public AccountDbAccountDb_Database(DatabaseHolder holder) {
        // Each adapter receives this definition, which ties its table to this database.
        addModelAdapter(new CustomerTable_Table(this), holder);
        addModelAdapter(new TransactionTable_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return AccountDb.class;
    }

    @Override
    public final String getDatabaseName() {
        return "Account";
    }

    @Override
    public final int getDatabaseVersion() {
        return 1;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        // Returning false keeps foreign key support off for this database.
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }
}
