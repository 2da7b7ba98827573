/*
 * Passes one transaction entity to the DAO's deleteAdapter.handle inside an explicit transaction
 * on the DAO's database, and returns Unit.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashbackTransactionSingleUpdateCallable implements Callable {

    public final CashbackPointsTransactionEntity transaction;
  public final CashbackTransactionsDao dao;


  public CashbackTransactionSingleUpdateCallable(CashbackTransactionsDao dao, CashbackPointsTransactionEntity transaction) {
    this.dao = dao;
    this.transaction = transaction;
  }

  @Override
  public final Object call() {
    this.dao.database.beginTransaction();
    try {
      // handle runs the adapter's compiled statement for this one entity. If it throws, the
      // success mark is skipped and finally rolls back.
      this.dao.deleteAdapter.handle(this.transaction);
      this.dao.database.setTransactionSuccessful();
      // Unit is the result a Kotlin caller expects from a suspend function that returns nothing.
      return Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
