/*
 * Inserts a list of templates through the DAO's insertAdapter inside one transaction and returns
 * the list of ids the adapter reports.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllCallable implements Callable<List<Long>> {
  public final List templates;

  public final TransactionTemplateDaoImpl2 dao;

  public InsertAllCallable(final TransactionTemplateDaoImpl2 dao, final List templates) {
    this.dao = dao;
    this.templates = templates;
  }

  @Override
  public List<Long> call() {
    final RoomDatabase __db = dao.__db;
    __db.beginTransaction();
    try {
      final List<Long> _result = dao.insertAdapter.insertAndReturnIdsList(templates);
      // Skipped if the insert throws, so endTransaction then rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
