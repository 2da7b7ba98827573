/*
 * Inserts a list of pocket entities in one transaction and returns the ids the adapter reports,
 * one per entity in list order. A failure on any entity rolls back the rows inserted before it in
 * the same call.
 */
package de.talrato.c24.base.pockets.data;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PocketEntityListInsertCallable implements Callable<List<Long>> {
  public final PocketDao_Impl database;

  public final List entities;

  public PocketEntityListInsertCallable(PocketDao_Impl __pocketDao_Impl, List entities) {
    this.database = __pocketDao_Impl;
    this.entities = entities;
  }

  @Override
  public List<Long> call() {
    database.database.beginTransaction();
    try {
      List<Long> _result = database.insertionAdapter.insertAndReturnIdsList(entities);
      database.database.setTransactionSuccessful();
      return _result;
    } finally {
      database.database.endTransaction();
    }
  }
}
