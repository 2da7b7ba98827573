/*
 * A Room adapter that deletes rows of cashback_credits_and_cancellations_v2 by id. Only the
 * entity's id is bound, so its other fields have no effect on which row goes.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity;

public final class CreditDeleteAdapter extends EntityDeletionOrUpdateAdapter<CashbackCreditsAndCancellationsEntity> {
  public CreditDeleteAdapter(CashbackTransactionDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `cashback_credits_and_cancellations_v2` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CashbackCreditsAndCancellationsEntity value) {
    // Fills the single placeholder in WHERE id = ?. An id with no matching row deletes nothing.
    statement.bindString(1, value.id);
  }
}
