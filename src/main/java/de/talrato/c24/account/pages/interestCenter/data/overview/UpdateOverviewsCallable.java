/*
 * Updates a list of overview entities in one transaction and returns Unit for the DAO's
 * fallbackInsertAll.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateOverviewsCallable implements Callable<Unit> {
  public final InterestCenterOverviewDaoImpl dao;

  public final List<InterestCenterEntity> overviews;

  public UpdateOverviewsCallable(InterestCenterOverviewDaoImpl dao,
      List<InterestCenterEntity> overviews) {
    this.dao = dao;
    this.overviews = overviews;
  }

  @Override
  public Unit call() {
    final RoomDatabase __db = dao.database;
    __db.beginTransaction();
    try {
      // If any entity throws, setTransactionSuccessful is skipped, and endTransaction rolls back
      // the updates already made in this batch.
      dao.updateAdapter.handleMultiple(overviews);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
