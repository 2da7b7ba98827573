/*
 * Inserts a list of overview entities in one transaction and returns their row ids. The DAO's
 * tryInsertAll runs it as a suspend call.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertOverviewsCallable implements Callable<List<Long>> {
  public final InterestCenterOverviewDaoImpl dao;

  public final List<InterestCenterEntity> overviews;

  public InsertOverviewsCallable(InterestCenterOverviewDaoImpl dao,
      List<InterestCenterEntity> overviews) {
    this.dao = dao;
    this.overviews = overviews;
  }

  @Override
  public List<Long> call() {
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      // There is one id per entity in list order, with -1 for each ignored row. An exception on
      // any entity rolls back the whole batch.
      final List<Long> __result = dao.insertAdapter.insertAndReturnIdsList(overviews);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
