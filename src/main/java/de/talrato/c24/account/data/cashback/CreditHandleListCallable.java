/*
 * Applies dao.deletionAdapter to a whole list of credits inside one transaction on dao.database.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CreditHandleListCallable implements Callable<Unit> {
  public final CashbackTransactionDaoImpl dao;

  public final List credits;

  public CreditHandleListCallable(CashbackTransactionDaoImpl dao, List credits) {
    this.dao = dao;
    this.credits = credits;
  }

  @Override
  public final Unit call() {
    dao.database.beginTransaction();
    try {
      // A failure on any element skips setTransactionSuccessful, so the elements already handled
      // are rolled back too.
      dao.deletionAdapter.handleMultiple(credits);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
