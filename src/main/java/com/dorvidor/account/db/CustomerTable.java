/*
 * Maps one customer row and offers static DBFlow lookups over the customer table. Reads either
 * fetch one row by uniqueid or fetch every row. Removal deletes the customer row first, then the
 * transaction rows whose text customer_id equals the given id string. CustomerTable_Table fills
 * and binds the fields declared here.
 */
package com.dorvidor.account.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

@Table(database = AccountDb.class)
public class CustomerTable extends BaseModel {
    public static final String TABLE_NAME = "customerTable";

    /**
     * Stays 0 until the first save; SQLite then assigns the id and the adapter writes it back
     * through setUniqueid.
     */
    @PrimaryKey(autoincrement = true)
    private int uniqueid;

    @Column
    private String name;

    @Column
    private String mobile;

    @Column
    private String refrence;

    public int getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(int uniqueid) {
        this.uniqueid = uniqueid;
    }

    /**
     * Returns the single row with this id, or null when none matches.
     */
    public static CustomerTable getCustomer(int id) {

        CustomerTable customer = SQLite.select()
                .distinct()
                .from(CustomerTable.class)
                .where(CustomerTable_Table.uniqueid.eq(id))
                .querySingle();

        if (customer != null) {
            return customer;
        }
        return null;
    }

    public static List<CustomerTable> getCustomerList() {

        List<CustomerTable> customers = SQLite.select()
                .distinct()
                .from(CustomerTable.class)
                .queryList();

        if (customers != null) {
            return customers;
        }
        return null;
    }

    /**
     * Deletes the customer and all of its transactions.
     */
    public static void removeCustomer(String id) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id, before either delete
        // runs.
        SQLite.delete(CustomerTable.class)
                .where(CustomerTable_Table.uniqueid.eq(Integer.parseInt(id)))
                .execute();

        // The same string is compared as text against customer_id, so a transaction stored with
        // "05" is not removed for id "5".
        SQLite.delete(TransactionTable.class)
                .where(TransactionTable_Table.customer_id.eq(id))
                .execute();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRefrence() {
        return refrence;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRefrence(String refrence) {
        this.refrence = refrence;
    }

    @Column
    private String date;

}
