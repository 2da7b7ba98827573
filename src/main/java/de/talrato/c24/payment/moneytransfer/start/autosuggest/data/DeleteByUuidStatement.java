/*
 * Holds the delete-by-uuid SQL; one instance lives in AutoSuggestDaoImpl and DeleteByUuidCallable
 * acquires and releases it on each call.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUuidStatement extends SharedSQLiteStatement {
  public DeleteByUuidStatement(AutoSuggestDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE from auto_suggest where uuid = ?";
  }
}
