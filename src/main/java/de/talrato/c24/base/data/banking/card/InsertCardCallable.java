/*
 * Inserts one card through the dao's insertionAdapter inside a transaction and returns the new row
 * id; tryInsertOne runs it via CoroutinesRoom.execute.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCardCallable implements Callable {
   public final LogicalCardDaoImpl dao;
   public final LogicalCardDataEntity entity;

   public InsertCardCallable(LogicalCardDaoImpl dao, LogicalCardDataEntity entity) {
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      Long _result;
      try {
         _result = this.dao.insertionAdapter.insertAndReturnId(this.entity);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      // Returned only after endTransaction; an exception from the insert skips this and propagates
      // to the caller.
      return _result;
   }
}
