/*
 * Passes one template to the DAO's deleteAdapter through handle inside a transaction and returns
 * Unit once committed.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable<Unit> {
  public final TransactionTemplateEntity template;

  public final TransactionTemplateDaoImpl2 dao;

  public UpdateCallable(final TransactionTemplateDaoImpl2 dao,
      final TransactionTemplateEntity template) {
    this.dao = dao;
    this.template = template;
  }

  @Override
  public Unit call() {
    final RoomDatabase __db = dao.__db;
    __db.beginTransaction();
    try {
      dao.deleteAdapter.handle(template);
      // Skipped when handle throws, so endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
