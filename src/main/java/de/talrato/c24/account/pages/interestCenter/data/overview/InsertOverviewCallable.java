/*
 * Inserts one overview entity through the DAO's insert adapter inside a transaction and returns
 * its row id. The DAO's tryInsertOne runs it as a suspend call.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertOverviewCallable implements Callable<Long> {
  public final InterestCenterOverviewDaoImpl dao;

  public final InterestCenterEntity entity;

  public InsertOverviewCallable(InterestCenterOverviewDaoImpl dao, InterestCenterEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() {
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      final Long __result = dao.insertAdapter.insertAndReturnId(entity);
      // The id is -1 when INSERT OR IGNORE skips the row. Without marking success here,
      // endTransaction would roll the insert back.
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }
}
