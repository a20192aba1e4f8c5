/*
 * Connects CustomerTable to the customerTable SQLite table for DBFlow. It supplies the create,
 * insert, update and delete SQL, binds model fields to statement placeholders in the column order
 * of that SQL, and reads cursor rows back into new models. The plain insert leaves out uniqueid so
 * SQLite assigns it, and the auto-increment saver then stores that id on the model. Update and
 * delete find the row by uniqueid, and the static properties are what CustomerTable uses to build
 * its where clauses.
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
public final class CustomerTable_Table extends ModelAdapter<CustomerTable> {
  /**
   * The database property reference.
   */
  public static final Property<Integer> uniqueid = new Property<Integer>(CustomerTable.class, "uniqueid");

  /**
   * The database property reference.
   */
  public static final Property<String> name = new Property<String>(CustomerTable.class, "name");

  /**
   * The database property reference.
   */
  public static final Property<String> mobile = new Property<String>(CustomerTable.class, "mobile");

  /**
   * The database property reference.
   */
  public static final Property<String> refrence = new Property<String>(CustomerTable.class, "refrence");

  /**
   * The database property reference.
   */
  public static final Property<String> date = new Property<String>(CustomerTable.class, "date");

  /**
   * All properties for this table.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uniqueid,name,mobile,refrence,date};

  public CustomerTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CustomerTable> getModelClass() {
    return CustomerTable.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * After an insert this saver passes the new row id to updateAutoIncrement, which is how a saved
   * model learns its uniqueid.
   */
  @Override
  public final ModelSaver<CustomerTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits uniqueid so SQLite picks the next id; bindToInsertStatement with start 0 fills
    // placeholders 1 to 4.
    return "INSERT INTO `customerTable`(`name`,`mobile`,`refrence`,`date`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // uniqueid appears twice, as a set value at placeholder 1 and as the row key at placeholder 6,
    // matching bindToUpdateStatement.
    return "UPDATE `customerTable` SET `uniqueid`=?,`name`=?,`mobile`=?,`refrence`=?,`date`=? WHERE `uniqueid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes only the customer row; transactions are removed separately by
    // CustomerTable.removeCustomer.
    return "DELETE FROM `customerTable` WHERE `uniqueid`=?";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so a removed customer's id
    // is never given to a new customer; every other column is stored as TEXT.
    return "CREATE TABLE IF NOT EXISTS `customerTable`(`uniqueid` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `mobile` TEXT, `refrence` TEXT, `date` TEXT)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the insert but with uniqueid first, so it has five placeholders, which
    // bindToStatement fills.
    return "INSERT INTO `customerTable`(`uniqueid`,`name`,`mobile`,`refrence`,`date`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`customerTable`";
  }

  @Override
  public final void updateAutoIncrement(CustomerTable model, Number id) {
    model.setUniqueid(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(CustomerTable model) {
    return model.getUniqueid();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "uniqueid";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "name" and "`name`" reach the same case;
    // any other name throws IllegalArgumentException.
    switch (columnName = QueryBuilder.quoteIfNeeded(columnName)) {
      case "`uniqueid`":  {
        return uniqueid;
      }
      case "`name`":  {
        return name;
      }
      case "`mobile`":  {
        return mobile;
      }
      case "`refrence`":  {
        return refrence;
      }
      case "`date`":  {
        return date;
      }
      default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, CustomerTable model) {
    // Places the id at placeholder 1, then shifts the text fields one place on by passing start 1.
    databaseStatement.bindLong(1, model.getUniqueid());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CustomerTable model) {
    // Keys carry backticks to match the quoted column names; uniqueid is left out so an insert
    // lets SQLite assign it.
    values.put("`name`", model.getName());
    values.put("`mobile`", model.getMobile());
    values.put("`refrence`", model.getRefrence());
    values.put("`date`", model.getDate());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CustomerTable model) {
    // Puts the id ahead of the insert values, for writes that must name the row.
    contentValues.put("`uniqueid`", model.getUniqueid());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, CustomerTable model, int start) {
    // Each index is the field position plus start: start 0 gives 1 to 4 for the plain insert, and
    // start 1 gives 2 to 5 for the compiled statement.
    databaseStatement.bindStringOrNull(1 + start, model.getName());
    databaseStatement.bindStringOrNull(2 + start, model.getMobile());
    databaseStatement.bindStringOrNull(3 + start, model.getRefrence());
    databaseStatement.bindStringOrNull(4 + start, model.getDate());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, CustomerTable model) {
    // The binding order must follow the SET list and then the WHERE clause of
    // getUpdateStatementQuery, or the values land in the wrong columns.
    databaseStatement.bindLong(1, model.getUniqueid());
    databaseStatement.bindStringOrNull(2, model.getName());
    databaseStatement.bindStringOrNull(3, model.getMobile());
    databaseStatement.bindStringOrNull(4, model.getRefrence());
    databaseStatement.bindStringOrNull(5, model.getDate());
    databaseStatement.bindLong(6, model.getUniqueid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CustomerTable model) {
    databaseStatement.bindLong(1, model.getUniqueid());
  }

  @Override
  public final boolean exists(CustomerTable model, DatabaseWrapper wrapper) {
    // An id of 0 or below means the model has not been saved, since autoincrement ids start at 1,
    // so no count query runs for it.
    return model.getUniqueid() > 0 && SQLite.selectCountOf()
    .from(CustomerTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CustomerTable model) {
    // Builds the condition uniqueid = model id, which exists and DBFlow use to find this model's
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(uniqueid.eq(model.getUniqueid()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CustomerTable model) {
    // Columns are read by name, so their order in the result does not matter; a missing or NULL
    // column falls back to 0 for the id and null for the text fields.
    model.setUniqueid(cursor.getIntOrDefault("uniqueid"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setMobile(cursor.getStringOrDefault("mobile"));
    model.setRefrence(cursor.getStringOrDefault("refrence"));
    model.setDate(cursor.getStringOrDefault("date"));
  }

  @Override
  public final CustomerTable newInstance() {
    return new CustomerTable();
  }
}
