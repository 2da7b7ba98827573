/*
 * Inserts a list of credits through dao.insertionAdapter inside one transaction, and returns their
 * row ids.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

public final class CreditInsertListCallable implements Callable<List<Long>> {
  public final CashbackTransactionDaoImpl dao;

  public final List credits;

  public CreditInsertListCallable(CashbackTransactionDaoImpl dao, List credits) {
    this.dao = dao;
    this.credits = credits;
  }

  @Override
  public final List<Long> call() {
    dao.database.beginTransaction();
    final List<Long> _result;
    try {
      // The result has one id per input element, in input order. A failure on any element rolls
      // back the whole batch.
      _result = dao.insertionAdapter.insertAndReturnIdsList(credits);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    return _result;
  }
}
