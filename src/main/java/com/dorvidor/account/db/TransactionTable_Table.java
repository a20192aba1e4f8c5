/*
 * Connects TransactionTable to the TransactionTable SQLite table for DBFlow. It provides the
 * create, insert, update and delete SQL and binds the eight model fields to placeholders in the
 * column order each statement lists. It also rebuilds models from cursor rows by column name. The
 * plain insert leaves trans_id to SQLite, and the auto-increment saver then writes the assigned id
 * onto the model through updateAutoIncrement. Updates, deletes and existence checks all key on
 * trans_id, and the static properties are the columns TransactionTable filters and sorts by.
 */
package com.dorvidor.account.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class TransactionTable_Table extends ModelAdapter<TransactionTable> {
  /**
   * The database property reference.
   */
  public static final Property<Integer> trans_id = new Property<Integer>(TransactionTable.class, "trans_id");

  /**
   * The database property reference.
   */
  public static final Property<String> customer_id = new Property<String>(TransactionTable.class, "customer_id");

  /**
   * The database property reference.
   */
  public static final Property<String> credit = new Property<String>(TransactionTable.class, "credit");

  /**
   * The database property reference.
   */
  public static final Property<String> debit = new Property<String>(TransactionTable.class, "debit");

  /**
   * The database property reference.
   */
  public static final Property<String> bill_img = new Property<String>(TransactionTable.class, "bill_img");

  /**
   * The database property reference.
   */
  public static final Property<String> note = new Property<String>(TransactionTable.class, "note");

  /**
   * The database property reference.
   */
  public static final Property<String> total = new Property<String>(TransactionTable.class, "total");

  /**
   * The database property reference.
   */
  public static final Property<String> date = new Property<String>(TransactionTable.class, "date");

  /**
   * All properties for this table.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{trans_id,customer_id,credit,debit,bill_img,note,total,date};

  public TransactionTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TransactionTable> getModelClass() {
    return TransactionTable.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * After an insert this saver hands the new row id to updateAutoIncrement, so a saved transaction
   * learns its trans_id.
   */
  @Override
  public final ModelSaver<TransactionTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits trans_id so SQLite assigns it; bindToInsertStatement with start 0 fills the seven
    // placeholders in this order.
    return "INSERT INTO `TransactionTable`(`customer_id`,`credit`,`debit`,`bill_img`,`note`,`total`,`date`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has nine placeholders, with trans_id bound at 1 as a set value and at 9 as the row key, as
    // bindToUpdateStatement does.
    return "UPDATE `TransactionTable` SET `trans_id`=?,`customer_id`=?,`credit`=?,`debit`=?,`bill_img`=?,`note`=?,`total`=?,`date`=? WHERE `trans_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Keys only on trans_id, so it removes one transaction and leaves the customer table
    // untouched.
    return "DELETE FROM `TransactionTable` WHERE `trans_id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps deleted trans_id values from being reused, so the descending trans_id
    // order used by the queries follows insert order; all other columns are TEXT, including
    // credit, debit and total.
    return "CREATE TABLE IF NOT EXISTS `TransactionTable`(`trans_id` INTEGER PRIMARY KEY AUTOINCREMENT, `customer_id` TEXT, `credit` TEXT, `debit` TEXT, `bill_img` TEXT, `note` TEXT, `total` TEXT, `date` TEXT)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists trans_id first and then the seven insert columns, eight placeholders in all, filled by
    // bindToStatement.
    return "INSERT INTO `TransactionTable`(`trans_id`,`customer_id`,`credit`,`debit`,`bill_img`,`note`,`total`,`date`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`TransactionTable`";
  }

  @Override
  public final void updateAutoIncrement(TransactionTable model, Number id) {
    // intValue keeps only the int part of the row id, so ids are stored exactly up to
    // Integer.MAX_VALUE.
    model.setTrans_id(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(TransactionTable model) {
    return model.getTrans_id();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "trans_id";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "note" and "`note`" both return the note
    // property; an unknown column throws IllegalArgumentException.
    switch (columnName = QueryBuilder.quoteIfNeeded(columnName)) {
      case "`trans_id`":  {
        return trans_id;
      }
      case "`customer_id`":  {
        return customer_id;
      }
      case "`credit`":  {
        return credit;
      }
      case "`debit`":  {
        return debit;
      }
      case "`bill_img`":  {
        return bill_img;
      }
      case "`note`":  {
        return note;
      }
      case "`total`":  {
        return total;
      }
      case "`date`":  {
        return date;
      }
      default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, TransactionTable model) {
    // Binds trans_id at placeholder 1, and start 1 then moves the remaining fields to 2 through 8
    // to match the compiled statement.
    databaseStatement.bindLong(1, model.getTrans_id());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TransactionTable model) {
    // Keys are backticked to match the quoted column names, and trans_id is left out so an insert
    // built from these values lets SQLite assign it.
    values.put("`customer_id`", model.getCustomer_id());
    values.put("`credit`", model.getCredit());
    values.put("`debit`", model.getDebit());
    values.put("`bill_img`", model.getBill_img());
    values.put("`note`", model.getNote());
    values.put("`total`", model.getTotal());
    values.put("`date`", model.getDate());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, TransactionTable model) {
    // Adds trans_id before the insert values, for writes that must name an existing row.
    contentValues.put("`trans_id`", model.getTrans_id());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, TransactionTable model, int start) {
    // Each index is the field position plus start: with start 0 customer_id goes to 1 and date to
    // 7, and with start 1 they go to 2 and 8.
    databaseStatement.bindStringOrNull(1 + start, model.getCustomer_id());
    databaseStatement.bindStringOrNull(2 + start, model.getCredit());
    databaseStatement.bindStringOrNull(3 + start, model.getDebit());
    databaseStatement.bindStringOrNull(4 + start, model.getBill_img());
    databaseStatement.bindStringOrNull(5 + start, model.getNote());
    databaseStatement.bindStringOrNull(6 + start, model.getTotal());
    databaseStatement.bindStringOrNull(7 + start, model.getDate());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, TransactionTable model) {
    // The order must follow the SET list and then the WHERE clause of getUpdateStatementQuery;
    // binding the same fields out of order would write values into the wrong columns.
    databaseStatement.bindLong(1, model.getTrans_id());
    databaseStatement.bindStringOrNull(2, model.getCustomer_id());
    databaseStatement.bindStringOrNull(3, model.getCredit());
    databaseStatement.bindStringOrNull(4, model.getDebit());
    databaseStatement.bindStringOrNull(5, model.getBill_img());
    databaseStatement.bindStringOrNull(6, model.getNote());
    databaseStatement.bindStringOrNull(7, model.getTotal());
    databaseStatement.bindStringOrNull(8, model.getDate());
    databaseStatement.bindLong(9, model.getTrans_id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, TransactionTable model) {
    databaseStatement.bindLong(1, model.getTrans_id());
  }

  @Override
  public final boolean exists(TransactionTable model, DatabaseWrapper wrapper) {
    // A trans_id of 0 or below marks an unsaved model, since autoincrement ids start at 1, and
    // returns false without querying; otherwise it counts rows matching the key.
    return model.getTrans_id() > 0 && SQLite.selectCountOf()
    .from(TransactionTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TransactionTable model) {
    // Builds the condition trans_id = model id, which exists and DBFlow use to find this model's
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(trans_id.eq(model.getTrans_id()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TransactionTable model) {
    // Each column is read by name, so result column order does not matter; an absent or NULL
    // column gives 0 for trans_id and null for the text fields.
    model.setTrans_id(cursor.getIntOrDefault("trans_id"));
    model.setCustomer_id(cursor.getStringOrDefault("customer_id"));
    model.setCredit(cursor.getStringOrDefault("credit"));
    model.setDebit(cursor.getStringOrDefault("debit"));
    model.setBill_img(cursor.getStringOrDefault("bill_img"));
    model.setNote(cursor.getStringOrDefault("note"));
    model.setTotal(cursor.getStringOrDefault("total"));
    model.setDate(cursor.getStringOrDefault("date"));
  }

  @Override
  public final TransactionTable newInstance() {
    return new TransactionTable();
  }
}
