/*
 * Inserts one hint through the DAO's insert adapter within a database transaction and returns the
 * row id that the adapter reports.
 */
package de.talrato.c24.platform.data;

import java.util.concurrent.Callable;

import de.talrato.c24.base.data.hints.SmartHintsEntity;

public final class InsertHintCallable implements Callable<Long> {
  public final SmartHintDaoImpl database;

  public final SmartHintsEntity hint;

  public InsertHintCallable(SmartHintDaoImpl database, SmartHintsEntity hint) {
    this.database = database;
    this.hint = hint;
  }

  @Override
  public Long call() {
    database.__db.beginTransaction();
    try {
      final Long _result = database.__insertAdapterOfSmartHintsEntity.insertAndReturnId(hint);
      // Success is flagged only after the insert returns, so endTransaction commits on success and
      // rolls back if insertAndReturnId throws.
      database.__db.setTransactionSuccessful();
      return _result;
    } finally {
      database.__db.endTransaction();
    }
  }
}
