/*
 * Inserts one pocket entity through the DAO's insertionAdapter inside a transaction and returns
 * the row id the adapter reports. If the insert throws, the transaction rolls back and no id is
 * returned.
 */
package de.talrato.c24.base.pockets.data;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PocketEntityInsertCallable implements Callable<Long> {
  public final PocketDao_Impl database;

  public final PocketEntity entity;

  public PocketEntityInsertCallable(PocketDao_Impl __pocketDao_Impl, PocketEntity entity) {
    this.database = __pocketDao_Impl;
    this.entity = entity;
  }

  @Override
  public Long call() {
    database.database.beginTransaction();
    try {
      Long _result = database.insertionAdapter.insertAndReturnId(entity);
      database.database.setTransactionSuccessful();
      return _result;
    } finally {
      database.database.endTransaction();
    }
  }
}
