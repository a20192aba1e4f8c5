/*
 * Maps one transaction row and provides static DBFlow queries over the transaction table. Each row
 * belongs to a customer through its text customer_id and keeps credit, debit and a running total
 * as strings. Most reads return rows newest first by sorting trans_id in descending order. The
 * credit and debit lists read every row and then filter it in memory with
 * Validation.isRequiredField, and further methods look rows up by trans_id or exact date or delete
 * one by trans_id.
 */
package com.dorvidor.account.db;

import android.util.Log;

import com.commonmodule.mi.utils.Validation;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

@Table(database = AccountDb.class)
public class TransactionTable extends BaseModel {
    public static final String TABLE_NAME = "TransactionTable";

    /**
     * Returns the running total of the customer's latest transaction, or 0 if there is none.
     */
    public static int getLastTransction_row(String id) {

        // Sorting trans_id in descending order puts the row with the highest trans_id at index 0;
        // distinct removes nothing here because each row has its own trans_id.
        List<TransactionTable> list_transaction =
                SQLite.select()
                        .distinct()
                        .from(TransactionTable.class)
                        .where(TransactionTable_Table.customer_id.eq(id))
                        .orderBy(TransactionTable_Table.trans_id, false)
                        .queryList();


        if (list_transaction != null && list_transaction.size() > 0) {
            String total = list_transaction.get(0).getTotal();

            // A null or empty total yields 0, and a non-numeric one makes parseInt throw
            // NumberFormatException. Example: rows 3 with "150" and 7 with "90" give 90.
            if (total != null && !total.equalsIgnoreCase("")) {
                // Parses total a second time just for the log message; the logged value equals the
                // returned one.
                Log.e("test", "Integer.parseInt(totla)" + Integer.parseInt(total));

                return Integer.parseInt(total);
            }
        }
        return 0;
    }

    public static List<TransactionTable> getTranscationList(String id) {


        // Uses the same newest-first order as getLastTransction_row, so index 0 here is the row
        // whose total that method returns.
        List<TransactionTable> list_transaction =
                SQLite.select()
                        .distinct()
                        .from(TransactionTable.class)
                        .where(TransactionTable_Table.customer_id.eq(id))
                        .orderBy(TransactionTable_Table.trans_id, false)
                        .queryList();


        if (list_transaction != null) {
            return list_transaction;
        }
        return null;
    }

    /**
     * Returns every transaction of every customer, highest trans_id first.
     */
    public static List<TransactionTable> getTranscationList() {

        List<TransactionTable> transaction =
                SQLite.select()
                        .distinct()
                        .from(TransactionTable.class)
                        .orderBy(TransactionTable_Table.trans_id, false)
                        .queryList();


        if (transaction != null) {
            return transaction;
        }
        return null;
    }

    /**
     * Reads all rows and keeps, in the same descending order, only those whose credit value passes
     * Validation.isRequiredField; it returns a new list that is empty, not null, when nothing
     * passes.
     */
    public static List<TransactionTable> getCrditTranscationList() {

        List<TransactionTable> list_transaction =
                SQLite.select()
                        .distinct()
                        .from(TransactionTable.class)
                        .orderBy(TransactionTable_Table.trans_id, false)
                        .queryList();


        List<TransactionTable> list = new ArrayList<>();

        if (list_transaction != null) {
            for (int i = 0; i < list_transaction.size(); i++) {
                if (Validation.isRequiredField(list_transaction.get(i).getCredit())) {

                    list.add(list_transaction.get(i));
                }
            }
        }

        return list;

    }

    /**
     * Works like getCrditTranscationList but tests the debit value instead of the credit value.
     */
    public static List<TransactionTable> getDebitTranscationList() {

        List<TransactionTable> list_transaction =
                SQLite.select()
                        .distinct()
                        .from(TransactionTable.class)
                        .orderBy(TransactionTable_Table.trans_id, false)
                        .queryList();

        List<TransactionTable> list = new ArrayList<>();
        if (list_transaction != null) {
            for (int i = 0; i < list_transaction.size(); i++) {
                if (Validation.isRequiredField(list_transaction.get(i).getDebit())) {
                    list.add(list_transaction.get(i));
                }
            }
        }

        return list;

    }

    @Column
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    /**
     * Returns the row with this trans_id, or null when none matches.
     */
    public static TransactionTable getTranscationTable(int id) {

        TransactionTable transaction =
                SQLite.select()
                        .distinct()
                        .from(TransactionTable.class)
                        .where(TransactionTable_Table.trans_id.eq(id))
                        .querySingle();


        if (transaction != null) {
            return transaction;
        }
        return null;
    }

    /**
     * Matches the date column as an exact string, so the caller's date must use the stored format;
     * no orderBy is applied, so this query sets no row order.
     */
    public static List<TransactionTable> getTodayCreditDebit(String date) {

        List<TransactionTable> list_transaction =
                SQLite.select()
                        .distinct()
                        .from(TransactionTable.class)
                        .where(TransactionTable_Table.date.eq(date))
                        .queryList();


        if (list_transaction != null) {
            return list_transaction;
        }
        return null;
    }


    /**
     * Deletes the single row with this trans_id; if no row matches, nothing is deleted.
     */
    public static void removeTrnascation(int id) {
        SQLite.delete(TransactionTable.class)
                .where(TransactionTable_Table.trans_id.eq(id))
                .execute();


    }

    public int getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(int trans_id) {
        this.trans_id = trans_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getBill_img() {
        return bill_img;
    }

    public void setBill_img(String bill_img) {
        this.bill_img = bill_img;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Stays 0 until the row is saved; SQLite then assigns it and the adapter copies it back via
     * setTrans_id.
     */
    @PrimaryKey(autoincrement = true)
    private int trans_id;

    /**
     * Holds a customer uniqueid as text; the queries here and CustomerTable.removeCustomer compare
     * it as a string.
     */
    @Column
    private String customer_id;

    @Column
    private String credit;

    @Column
    private String debit;

    @Column
    private String bill_img;

    @Column
    private String note;

    /**
     * Holds the running balance as text; getLastTransction_row reads it with Integer.parseInt, so
     * only an integer string can be read back there.
     */
    @Column
    private String total;


}
