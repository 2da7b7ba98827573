/*
 * Updates one loan through the DAO's update adapter inside an explicit transaction and returns
 * Unit to the coroutine caller.
 */
package de.talrato.c24.loan.data.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LoanUpdateCallable implements Callable {
  public final LoanDaoImpl dao;

  public final LoanEntity entity;

  public LoanUpdateCallable(final LoanDaoImpl dao, final LoanEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    final RoomDatabase database = dao.__db;
    database.beginTransaction();
    try {
      dao.__updateAdapterOfLoanEntity.handle(entity);
      // If handle throws, this line is skipped and the finally block ends an unmarked transaction,
      // rolling back the update.
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
