/*
 * Passes one BankAccount to the account DAO's accountUpdateAdapter inside a transaction on the
 * DAO's database, then returns Unit. setTransactionSuccessful is reached only when handle returns,
 * so an exception makes endTransaction roll the change back.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleAccountCallable2 implements Callable {
   public final AccountDaoImpl dao;
   public final BankAccount accountPlanEntity;

   public HandleAccountCallable2(AccountDaoImpl dao, BankAccount accountPlanEntity) {
      this.dao = dao;
      this.accountPlanEntity = accountPlanEntity;
   }

   @Override
   public final Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();

      Unit result;
      try {
         this.dao.accountUpdateAdapter.handle(this.accountPlanEntity);
         database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         database.endTransaction();
      }

      return result;
   }
}
