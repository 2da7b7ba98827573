/*
 * Handles one pocket entity with the DAO's updateAdapter inside a transaction and returns Unit for
 * coroutine use. An exception from handle skips setTransactionSuccessful, so endTransaction rolls
 * back.
 */
package de.talrato.c24.base.pockets.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class PocketEntityDeleteCallable implements Callable<kotlin.Unit> {
  /**
   * Holds the DAO; the transaction runs on that DAO's own database field.
   */
  public final PocketDao_Impl database;

  public final PocketEntity entity;

  public PocketEntityDeleteCallable(PocketDao_Impl __pocketDao_Impl, PocketEntity entity) {
    this.database = __pocketDao_Impl;
    this.entity = entity;
  }

  @Override
  public Unit call() {
    database.database.beginTransaction();
    try {
      database.updateAdapter.handle(entity);
      database.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.database.endTransaction();
    }
  }
}
