/*
 * Updates a list of loans through the DAO's update adapter inside one explicit transaction and
 * returns Unit to the coroutine caller.
 */
package de.talrato.c24.loan.data.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LoanListUpdateCallable implements Callable {
  public final LoanDaoImpl dao;

  public final List entities;

  public LoanListUpdateCallable(final LoanDaoImpl dao, final List entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public final Object call() {
    final RoomDatabase database = dao.__db;
    database.beginTransaction();
    try {
      dao.__updateAdapterOfLoanEntity.handleMultiple(entities);
      // This line is reached only if handleMultiple returns, so an exception rolls back every
      // update in the list when endTransaction runs.
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
