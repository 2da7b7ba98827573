/*
 * Inserts a raw list of hints through the DAO's insert adapter in one transaction and returns the
 * ids it reports, one per hint.
 */
package de.talrato.c24.platform.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertHintsCallable implements Callable<List<Long>> {
  public final SmartHintDaoImpl database;

  public final List hints;

  public InsertHintsCallable(SmartHintDaoImpl database, List hints) {
    this.database = database;
    this.hints = hints;
  }

  @Override
  public List<Long> call() {
    database.__db.beginTransaction();
    try {
      // Every row shares this transaction, so a failure on any element rolls back the earlier
      // inserts of the same call.
      final List<Long> _result = database.__insertAdapterOfSmartHintsEntity.insertAndReturnIdsList(hints);
      database.__db.setTransactionSuccessful();
      return _result;
    } finally {
      database.__db.endTransaction();
    }
  }
}
