/*
 * Applies the update adapter to one overview entity inside a transaction and returns Unit, so
 * fallbackInsertOne can run it as a suspend call.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateOverviewCallable implements Callable<Unit> {
  public final InterestCenterOverviewDaoImpl dao;

  public final InterestCenterEntity entity;

  public UpdateOverviewCallable(InterestCenterOverviewDaoImpl dao, InterestCenterEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() {
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped. A call that matches no row still commits.
      dao.updateAdapter.handle(entity);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
