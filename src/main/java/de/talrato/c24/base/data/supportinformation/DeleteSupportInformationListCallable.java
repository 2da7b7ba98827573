/*
 * Runs the support information update adapter over a list of entities in one Room transaction. It
 * rewrites each row whose id matches an entity and returns Unit.
 */
package de.talrato.c24.base.data.supportinformation;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSupportInformationListCallable implements Callable<Object> {
  public final List entities;
  public final SupportInformationDaoImpl repository;

  public DeleteSupportInformationListCallable(SupportInformationDaoImpl repository, List entities) {
    this.repository = repository;
    this.entities = entities;
  }

  @Override
  public final Object call() {
    Object object;
    final RoomDatabase roomDatabase = this.repository.__db;
    roomDatabase.beginTransaction();
    try {
      // If the update for any entry throws, the finally block ends the transaction without success
      // and the whole list is rolled back.
      this.repository.__updateAdapterOfSupportInformationEntity.handleMultiple(this.entities);
      roomDatabase.setTransactionSuccessful();
      object = Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
    return object;
  }
}
