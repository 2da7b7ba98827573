/*
 * Inserts one icon through dao.insertAdapter inside a transaction and returns the row id.
 * CashbackRoomDao.tryInsertOne submits it.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.data.cashback.CashbackPartnerIconEntity;

import java.util.concurrent.Callable;

public final class PartnerIconInsertCallable implements Callable<Long> {
  public final CashbackRoomDao dao;

  public final CashbackPartnerIconEntity icon;

  public PartnerIconInsertCallable(CashbackRoomDao dao, CashbackPartnerIconEntity icon) {
    this.dao = dao;
    this.icon = icon;
  }

  @Override
  public final Long call() {
    dao.database.beginTransaction();
    final Long _result;
    try {
      // With INSERT OR IGNORE, a skipped conflicting row yields -1 instead of an exception.
      _result = dao.insertAdapter.insertAndReturnId(icon);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    // Returned only after endTransaction, so the caller sees the id once the commit is done.
    return _result;
  }
}
