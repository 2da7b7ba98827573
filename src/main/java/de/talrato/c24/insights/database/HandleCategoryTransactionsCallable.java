/*
 * Runs CashFlowDao's update adapter over a whole list of UserCashFlowEntity values in one
 * transaction. Either every handled entity is committed or, if handleMultiple throws, none is.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleCategoryTransactionsCallable implements Callable<Unit> {
  public final CashFlowDao dao;

  public final List<UserCashFlowEntity> transactions;

  public HandleCategoryTransactionsCallable(CashFlowDao dao,
      List<UserCashFlowEntity> transactions) {
    this.dao = dao;
    this.transactions = transactions;
  }

  @Override
  public final Unit call() {
    final RoomDatabase __db = this.dao.database;
    __db.beginTransaction();
    try {
      // An empty list runs no statement but still commits the empty transaction.
      this.dao.updateAdapter.handleMultiple(transactions);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
