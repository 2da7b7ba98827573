/*
 * Runs dao.updateAdapter on one icon inside a transaction and returns Unit.
 * CashbackRoomDao.fallbackInsertOne submits it.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.data.cashback.CashbackPartnerIconEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PartnerIconHandleCallable implements Callable<Unit> {
  public final CashbackRoomDao dao;

  public final CashbackPartnerIconEntity icon;

  public PartnerIconHandleCallable(CashbackRoomDao dao, CashbackPartnerIconEntity icon) {
    this.dao = dao;
    this.icon = icon;
  }

  @Override
  public final Unit call() {
    dao.database.beginTransaction();
    try {
      // An icon whose key has no stored row matches nothing. The transaction still commits, and no
      // row is added.
      dao.updateAdapter.handle(icon);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
