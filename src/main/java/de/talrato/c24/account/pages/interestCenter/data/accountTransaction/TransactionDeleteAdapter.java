/*
 * Binds a DELETE that identifies a transaction row by key, internal transaction type and account
 * number, in the order of its three placeholders. Room's handle and handleMultiple run it and
 * return the number of rows removed.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

@SuppressWarnings({"all", "unchecked"})
public final class TransactionDeleteAdapter extends EntityDeletionOrUpdateAdapter<InterestCenterAccountTransactionEntity> {
  public final AccountTransactionDaoImpl dao;

  public TransactionDeleteAdapter(AccountTransactionDaoImpl dao,
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `interest_center_account_transactions` WHERE `key` = ? AND `internal_transaction_type` = ? AND `account_number` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, InterestCenterAccountTransactionEntity value) {
    statement.bindString(1, value.getKey());
    dao.converters.getClass();
    final String _tmp = DatabaseConverters.INSTANCE.fromTransactionType(value.getInternalTransactionType());
    // A null converted type binds NULL, and "= NULL" is never true in SQL, so such an entity
    // deletes no row.
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    statement.bindString(3, value.getAccountNumber());
  }
}
