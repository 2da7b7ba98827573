/*
 * Inserts one credit through dao.insertionAdapter inside a transaction on dao.database, and
 * returns the row id.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity;

import java.util.concurrent.Callable;

public final class CreditInsertCallable implements Callable<Long> {
  public final CashbackTransactionDaoImpl dao;

  public final CashbackCreditsAndCancellationsEntity credit;

  public CreditInsertCallable(CashbackTransactionDaoImpl dao,
      CashbackCreditsAndCancellationsEntity credit) {
    this.dao = dao;
    this.credit = credit;
  }

  @Override
  public final Long call() {
    dao.database.beginTransaction();
    final Long _result;
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      _result = dao.insertionAdapter.insertAndReturnId(credit);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    // The id is returned only after endTransaction, so the caller gets it once the commit is done.
    return _result;
  }
}
