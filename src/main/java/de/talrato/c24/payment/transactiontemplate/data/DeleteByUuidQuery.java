/*
 * Shared Room statement that deletes the transaction_template row whose uuid matches its single
 * argument, which callers bind at position 1 after acquire; the DAO argument is unused.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUuidQuery extends SharedSQLiteStatement {
  public DeleteByUuidQuery(final TransactionTemplateDaoImpl2 dao, RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM transaction_template where uuid=?";
  }
}
