/*
 * Runs dao.updateAdapter over a list of icons inside one transaction.
 * CashbackRoomDao.fallbackInsertAll submits it.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PartnerIconHandleListCallable implements Callable<Unit> {
  public final CashbackRoomDao dao;

  public final List icons;

  public PartnerIconHandleListCallable(CashbackRoomDao dao, List icons) {
    this.dao = dao;
    this.icons = icons;
  }

  @Override
  public final Unit call() {
    dao.database.beginTransaction();
    try {
      // A failure on any element skips setTransactionSuccessful, so the whole batch rolls back.
      dao.updateAdapter.handleMultiple(icons);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
