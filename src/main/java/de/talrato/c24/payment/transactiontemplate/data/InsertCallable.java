/*
 * Inserts one template through the DAO's insertAdapter inside a transaction and returns the id the
 * adapter reports.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable<Long> {
  public final TransactionTemplateEntity template;

  public final TransactionTemplateDaoImpl2 dao;

  public InsertCallable(final TransactionTemplateDaoImpl2 dao,
      final TransactionTemplateEntity template) {
    this.dao = dao;
    this.template = template;
  }

  @Override
  public Long call() {
    final RoomDatabase __db = dao.__db;
    __db.beginTransaction();
    try {
      final Long _result = dao.insertAdapter.insertAndReturnId(template);
      // Reached only when the insert returns normally; otherwise endTransaction in the finally
      // block rolls back and the exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
