/*
 * Passes a list of templates to the DAO's deleteAdapter through handleMultiple inside one
 * transaction and returns Unit.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateAllCallable implements Callable<Unit> {
  public final List templates;

  public final TransactionTemplateDaoImpl2 dao;

  public UpdateAllCallable(final TransactionTemplateDaoImpl2 dao, final List templates) {
    this.dao = dao;
    this.templates = templates;
  }

  @Override
  public Unit call() {
    final RoomDatabase __db = dao.__db;
    __db.beginTransaction();
    try {
      dao.deleteAdapter.handleMultiple(templates);
      // Reached only if handleMultiple finishes; otherwise the whole batch is rolled back.
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
