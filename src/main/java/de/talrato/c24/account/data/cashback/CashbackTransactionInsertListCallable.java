/*
 * Inserts a list of transaction entities in one transaction through
 * insertAdapter.insertAndReturnIdsList, and returns the row ids in list order.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

public final class CashbackTransactionInsertListCallable implements Callable {
  public final CashbackTransactionsDao dao ;

  public final List transactions  ;



  public CashbackTransactionInsertListCallable(CashbackTransactionsDao dao, List transactions) {
    this.dao = dao;
    this.transactions = transactions;
  }

  @Override
  public final Object call() {
    this.dao.database.beginTransaction();
    try {
      List<Long> _result = this.dao.insertAdapter.insertAndReturnIdsList(this.transactions);
      // One transaction covers the whole list, so a failure on any element rolls back every insert
      // in the batch.
      this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
