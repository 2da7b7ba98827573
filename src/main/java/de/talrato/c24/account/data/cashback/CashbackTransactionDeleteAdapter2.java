/*
 * Deletes a cashback_points_transactions row by its transaction_id key. Room compiles the query
 * once and calls bind for each entity to fill the single placeholder.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity;

public final class CashbackTransactionDeleteAdapter2 extends EntityDeletionOrUpdateAdapter {

  public CashbackTransactionDeleteAdapter2(CashbackTransactionsDao dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `cashback_points_transactions` WHERE `transaction_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    // transactionId is bound without a null check, and bindString rejects null, so it must be
    // non-null.
    statement.bindString(1, ((CashbackPointsTransactionEntity) o).transactionId);

  }
}
