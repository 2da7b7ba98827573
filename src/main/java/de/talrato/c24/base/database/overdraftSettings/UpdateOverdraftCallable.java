/*
 * Applies the DAO's update adapter to one overdraft entity inside a transaction on the DAO's
 * database and returns Unit; OverdraftSettingsDaoImpl.fallbackInsertOne runs it through
 * CoroutinesRoom.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateOverdraftCallable implements Callable {
   public final OverdraftSettingsDaoImpl dao;
   public final OverdraftEntity entity;

   public UpdateOverdraftCallable(OverdraftSettingsDaoImpl dao, OverdraftEntity entity) {
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public final Object call() {
      RoomDatabase __db = this.dao.__db;
      __db.beginTransaction();

      Object result;
      try {
         this.dao.__updateAdapterOfOverdraftEntity.handle(this.entity);
         // This is marked successful only after handle returns; if handle throws, endTransaction
         // rolls back and the exception propagates.
         __db.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         __db.endTransaction();
      }

      return result;
   }
}
