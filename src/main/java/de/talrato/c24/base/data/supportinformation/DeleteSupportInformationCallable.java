/*
 * Runs the support information update adapter on one entity inside a Room transaction and returns
 * Unit, so every column of the row with the entity's id is rewritten.
 */
package de.talrato.c24.base.data.supportinformation;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSupportInformationCallable implements Callable<Object> {
  public final SupportInformationDaoImpl repository;
  public final SupportInformationEntity entity;

  public DeleteSupportInformationCallable(SupportInformationDaoImpl repository, SupportInformationEntity entity) {
    this.repository = repository;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    Object object;
    final RoomDatabase roomDatabase = this.repository.__db;
    roomDatabase.beginTransaction();
    try {
      // The affected-row count is dropped; an id with no matching row changes nothing and still
      // completes normally.
      this.repository.__updateAdapterOfSupportInformationEntity.handle(this.entity);
      roomDatabase.setTransactionSuccessful();
      object = Unit.INSTANCE;
    } finally {
      roomDatabase.endTransaction();
    }
    return object;
  }
}
