/*
 * Passes a list of transaction entities to the DAO's updateAdapter.handleMultiple inside one
 * transaction on the DAO's database, and returns Unit.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashbackTransactionsBatchUpdateCallable implements Callable {
  public final CashbackTransactionsDao dao;

  public final List transactions ;


  public CashbackTransactionsBatchUpdateCallable(CashbackTransactionsDao dao, List transactions) {
    this.dao = dao;
    this.transactions = transactions;
  }

  @Override
  public final Object call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.updateAdapter.handleMultiple(this.transactions);
      // The transaction is marked successful only after every element is handled, so a failure on
      // any element rolls back the whole batch.
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
