/*
 * Inserts a list of icons through dao.insertAdapter inside one transaction.
 * CashbackRoomDao.tryInsertAll submits it.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

public final class PartnerIconInsertListCallable implements Callable<List<Long>> {
  public final CashbackRoomDao dao;

  public final List icons;

  public PartnerIconInsertListCallable(CashbackRoomDao dao, List icons) {
    this.dao = dao;
    this.icons = icons;
  }

  @Override
  public final List<Long> call() {
    dao.database.beginTransaction();
    final List<Long> _result;
    try {
      // There is one id per input element, in input order. Skipped rows get -1, and a thrown
      // failure rolls back the whole batch.
      _result = dao.insertAdapter.insertAndReturnIdsList(icons);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    return _result;
  }
}
