/*
 * Applies the update adapter to one month entity inside a transaction and returns Unit, so
 * fallbackInsertOne can run it as a suspend call.
 */
package de.talrato.c24.account.pages.interestCenter.data.month;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateMonthCallable implements Callable<Unit> {
  public final InterestCenterMonthDaoImpl dao;

  public final InterestCenterMonthEntity entity;

  public UpdateMonthCallable(InterestCenterMonthDaoImpl dao,
      InterestCenterMonthEntity entity) {this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() {
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and that count is dropped here. A call that
      // matches nothing still commits.
      dao.updateAdapter.handle(entity);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
