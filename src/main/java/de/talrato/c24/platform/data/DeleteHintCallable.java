/*
 * Hands one hint to the DAO's update adapter inside a single database transaction and returns
 * Kotlin's Unit, so the result carries no data.
 */
package de.talrato.c24.platform.data;

import java.util.concurrent.Callable;

import de.talrato.c24.base.data.hints.SmartHintsEntity;

import kotlin.Unit;

public final class DeleteHintCallable implements Callable<Unit> {
  public final SmartHintDaoImpl database;

  public final SmartHintsEntity hint;

  public DeleteHintCallable(SmartHintDaoImpl database, SmartHintsEntity hint) {
    this.database = database;
    this.hint = hint;
  }

  @Override
  public Unit call() {
    database.__db.beginTransaction();
    try {
      database.__updateAdapterOfSmartHintsEntity.handle(hint);
      // Success is flagged only after handle returns, so endTransaction in the finally block
      // commits; if handle throws, this line is skipped and the work is rolled back.
      database.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.__db.endTransaction();
    }
  }
}
