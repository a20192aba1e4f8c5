/*
 * Declares the DBFlow database named by NAME at schema VERSION, under which both tables register.
 */
package com.dorvidor.account.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AccountDb.NAME, version = AccountDb.VERSION)
public class AccountDb {

    public static final String NAME = "Account";
    public static final int VERSION = 1;
}
