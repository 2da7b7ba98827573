/*
 * Runs the DAO's update adapter over a list of items inside one database transaction and returns
 * Unit to coroutine callers.
 */
package de.talrato.c24.base.pockets.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PocketHandleMultipleCallable implements Callable {
   public final PocketDao_Impl dao;
   public final List items;

   public PocketHandleMultipleCallable(PocketDao_Impl dao, List items) {
      this.dao = dao;
      this.items = items;
   }

   @Override
   public final Object call() {
      PocketDao_Impl dao = this.dao;
      RoomDatabase database = dao.database;
      database.beginTransaction();
      try {
         dao.updateAdapter.handleMultiple(this.items);
         // Skipped if handleMultiple throws, so endTransaction then rolls back every update in the
         // batch.
         database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }
   }
}
