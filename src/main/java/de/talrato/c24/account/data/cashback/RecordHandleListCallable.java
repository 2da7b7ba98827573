/*
 * Applies repository.deleteAdapter to every element of records inside one transaction on
 * repository.database, and returns Unit.
 */
package de.talrato.c24.account.data.cashback;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RecordHandleListCallable implements Callable<Unit> {
  public final CashbackTransactionsDao repository;

  public final List records;

  public RecordHandleListCallable(CashbackTransactionsDao repository,
      List records) {
    this.repository = repository;
    this.records = records;
  }

  @Override
  public final Unit call() {
    repository.database.beginTransaction();
    try {
      // A failure on any element skips setTransactionSuccessful, so endTransaction also rolls back
      // the elements handled before it.
      repository.deleteAdapter.handleMultiple(records);
      repository.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      repository.database.endTransaction();
    }
  }
}
