/*
 * Reusable Room statement that sets the dismissed column for one row. Callers bind the new value
 * at index 1 and the row id at index 2.
 */
package de.talrato.c24.platform.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SmartHintDismissStatement extends SharedSQLiteStatement {
  public SmartHintDismissStatement(SmartHintDaoImpl database, RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "UPDATE smart_hints SET dismissed = ? WHERE id = ?";
  }
}
