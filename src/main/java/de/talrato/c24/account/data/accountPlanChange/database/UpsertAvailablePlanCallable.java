/*
 * Callable that writes one available-plan entity through the DAO's updateAdapter inside its own
 * transaction and returns Unit. The DAO's fallbackInsertOne runs it through
 * CoroutinesRoom.execute.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpsertAvailablePlanCallable implements Callable {
  public final AvailableAccountPlanDao_Impl dao;

  public final AvailableAccountPlansEntity entity;

  public UpsertAvailablePlanCallable(AvailableAccountPlanDao_Impl dao, AvailableAccountPlansEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    RoomDatabase roomDatabase = this.dao.database;
    roomDatabase.beginTransaction();
    try {
      // An exception from the adapter skips setTransactionSuccessful, so endTransaction rolls the
      // write back.
      this.dao.updateAdapter.handle(this.entity);
      roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
