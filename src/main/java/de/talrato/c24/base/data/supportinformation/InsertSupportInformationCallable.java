/*
 * Inserts one SupportInformationEntity with INSERT OR IGNORE inside a Room transaction and returns
 * the row id that the insertion adapter reports.
 */
package de.talrato.c24.base.data.supportinformation;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertSupportInformationCallable implements Callable<Long> {
  public final SupportInformationDaoImpl repository;
  public final SupportInformationEntity entity;

  public InsertSupportInformationCallable(SupportInformationDaoImpl repository, SupportInformationEntity entity) {
    this.repository = repository;
    this.entity = entity;
  }

  @Override
  public final Long call() {
    final RoomDatabase roomDatabase = this.repository.__db;
    roomDatabase.beginTransaction();
    try {
      final Long id = this.repository.__insertionAdapterOfSupportInformationEntity.insertAndReturnId(this.entity);
      // Success is marked only after the insert returns, so an exception leaves endTransaction to
      // roll the work back.
      roomDatabase.setTransactionSuccessful();
      return id;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
