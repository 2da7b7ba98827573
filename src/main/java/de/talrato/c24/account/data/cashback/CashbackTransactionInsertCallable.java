/*
 * Inserts one transaction entity through the DAO's insertAdapter inside an explicit transaction on
 * the DAO's database, and returns the row id as a Long.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity;

import java.util.concurrent.Callable;

public final class CashbackTransactionInsertCallable implements Callable {
  public final CashbackTransactionsDao dao;

  public final CashbackPointsTransactionEntity transaction ;



  public CashbackTransactionInsertCallable(CashbackTransactionsDao dao, CashbackPointsTransactionEntity transaction) {
    this.dao = dao;
    this.transaction = transaction;
  }

  @Override
  public final Object call() {
    this.dao.database.beginTransaction();
    try {
      Long _result = this.dao.insertAdapter.insertAndReturnId(this.transaction);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in finally rolls it back and the exception reaches the caller.
      this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
