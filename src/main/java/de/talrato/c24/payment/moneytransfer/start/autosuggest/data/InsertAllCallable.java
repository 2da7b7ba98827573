/*
 * Inserts a list of entities through the shared insert adapter inside one transaction and returns
 * their row ids.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllCallable implements Callable<List<? extends Long>> {

  public final AutoSuggestDaoImpl dao;

  public final List<AutoSuggestEntity> entities;

  public InsertAllCallable(
      AutoSuggestDaoImpl dao,
      List<AutoSuggestEntity> entities
  ) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public List<? extends Long> call() {
    RoomDatabase roomDatabase = dao.database;
    roomDatabase.beginTransaction();
    try {
      // Ids come back in the same order as the entities, with -1 for each row that OR IGNORE
      // skipped.
      List<Long> rowIds = dao.insertAdapter.insertAndReturnIdsList(entities);
      roomDatabase.setTransactionSuccessful();
      return rowIds;
    } finally {
      roomDatabase.endTransaction();
    }
  }
}
