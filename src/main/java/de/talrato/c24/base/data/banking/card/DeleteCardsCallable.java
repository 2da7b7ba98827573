/*
 * List form of DeleteCardCallable: passes all entities to handleMultiple() on the dao's
 * deletionAdapter field in one transaction, and is run by fallbackInsertAll.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCardsCallable implements Callable {
   public final LogicalCardDaoImpl dao;
   public final List entities;

   public DeleteCardsCallable(LogicalCardDaoImpl dao, List entities) {
      this.dao = dao;
      this.entities = entities;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      try {
         this.dao.deletionAdapter.handleMultiple(this.entities);
         // Reached only if every entity was handled; any exception leaves it unset and
         // endTransaction rolls back the whole batch.
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }
}
