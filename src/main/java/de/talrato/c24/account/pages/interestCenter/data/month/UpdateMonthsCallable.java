/*
 * Updates a list of month entities in one transaction and returns Unit for the DAO's
 * fallbackInsertAll.
 */
package de.talrato.c24.account.pages.interestCenter.data.month;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateMonthsCallable implements Callable<Unit> {
  public final InterestCenterMonthDaoImpl dao;

  public final List<InterestCenterMonthEntity> months;

  public UpdateMonthsCallable(InterestCenterMonthDaoImpl dao,
      List<InterestCenterMonthEntity> months) {this.dao = dao;
    this.months = months;
  }

  @Override
  public Unit call() {
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      // If any entity throws, setTransactionSuccessful is skipped, and endTransaction rolls back
      // the updates already made in this batch.
      dao.updateAdapter.handleMultiple(months);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
