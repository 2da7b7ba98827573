/*
 * Inserts a list of month entities in one transaction and returns their row ids. The DAO's
 * tryInsertAll runs it as a suspend call.
 */
package de.talrato.c24.account.pages.interestCenter.data.month;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertMonthsCallable implements Callable<List<Long>> {
  public final InterestCenterMonthDaoImpl dao;

  public final List<InterestCenterMonthEntity> months;

  public InsertMonthsCallable(InterestCenterMonthDaoImpl dao,
      List<InterestCenterMonthEntity> months) {this.dao = dao;
    this.months = months;
  }

  @Override
  public List<Long> call() {
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      // There is one id per entity in list order, and a row skipped by INSERT OR IGNORE gives -1.
      // An exception on any entity rolls back the whole batch.
      final List<Long> __result = dao.insertAdapter.insertAndReturnIdsList(months);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
