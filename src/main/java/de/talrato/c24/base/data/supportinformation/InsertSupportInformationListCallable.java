/*
 * Inserts a list of SupportInformationEntity objects in a single Room transaction and returns one
 * row id per entry, in list order.
 */
package de.talrato.c24.base.data.supportinformation;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSupportInformationListCallable implements Callable<List<Long>> {
  public final List entities;
  public final SupportInformationDaoImpl repository;

  public InsertSupportInformationListCallable(SupportInformationDaoImpl repository, List entities) {
    this.repository = repository;
    this.entities = entities;
  }

  @Override
  public final List<Long> call() {
    final RoomDatabase roomDatabase = this.repository.__db;
    roomDatabase.beginTransaction();
    try {
      final List<Long> ids = this.repository.__insertionAdapterOfSupportInformationEntity.insertAndReturnIdsList(this.entities);
      // This line is reached only when every insert in the list returned, so a failure partway
      // through rolls back the entries already written.
      roomDatabase.setTransactionSuccessful();
      return ids;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
