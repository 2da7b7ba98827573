/*
 * Passes the whole list of accounts to accountUpdateAdapter.handleMultiple inside one transaction
 * and returns Unit. The transaction is marked successful only after the batch finishes, so a
 * failure on any element rolls back the change for every element.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleAccountsCallable2 implements Callable {
   public final AccountDaoImpl dao;
   public final List accountPlanEntities;

   public HandleAccountsCallable2(AccountDaoImpl dao, List accountPlanEntities) {
      this.dao = dao;
      this.accountPlanEntities = accountPlanEntities;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      Unit result;
      try {
         this.dao.accountUpdateAdapter.handleMultiple(this.accountPlanEntities);
         database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }

      return result;
   }
}
