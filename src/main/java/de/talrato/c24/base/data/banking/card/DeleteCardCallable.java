/*
 * Passes one card entity to handle() on the dao's deletionAdapter field inside a database
 * transaction and returns Unit; fallbackInsertOne runs it through CoroutinesRoom.execute.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCardCallable implements Callable {
   public final LogicalCardDaoImpl dao;
   public final LogicalCardDataEntity entity;

   public DeleteCardCallable(LogicalCardDaoImpl dao, LogicalCardDataEntity entity) {
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      try {
         this.dao.deletionAdapter.handle(this.entity);
         // Skipped when handle throws, so the finally block rolls the work back.
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }
}
