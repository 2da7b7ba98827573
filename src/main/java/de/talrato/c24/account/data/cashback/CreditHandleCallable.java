/*
 * Applies dao.deletionAdapter to one credit inside a transaction on dao.database, and returns
 * Unit.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CreditHandleCallable implements Callable<Unit> {
  public final CashbackTransactionDaoImpl dao;

  public final CashbackCreditsAndCancellationsEntity credit;

  public CreditHandleCallable(CashbackTransactionDaoImpl dao,
      CashbackCreditsAndCancellationsEntity credit) {
    this.dao = dao;
    this.credit = credit;
  }

  @Override
  public final Unit call() {
    dao.database.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped, so the finally block's
      // endTransaction rolls back.
      dao.deletionAdapter.handle(credit);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
