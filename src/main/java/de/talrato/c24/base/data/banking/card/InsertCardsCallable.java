/*
 * List form of InsertCardCallable: inserts all entities in one transaction and returns their row
 * ids in list order; tryInsertAll runs it via CoroutinesRoom.execute.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCardsCallable implements Callable {
   public final LogicalCardDaoImpl dao;
   public final List entities;

   public InsertCardsCallable(LogicalCardDaoImpl dao, List entities) {
      this.dao = dao;
      this.entities = entities;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      List<Long> _result;
      try {
         // If any insert throws, nothing in the batch is committed, because
         // setTransactionSuccessful is never reached.
         _result = this.dao.insertionAdapter.insertAndReturnIdsList(this.entities);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return _result;
   }
}
