/*
 * Inserts one features entity through the DAO's insertAdapter inside a transaction and returns the
 * row id from insertAndReturnId.
 */
package de.talrato.c24.globalsearch.data;

import java.util.concurrent.Callable;

public final class InsertFeaturesCallable implements Callable<Long> {
  public final GlobalSearchFeaturesEntity entity;

  public final GlobalSearchDao dao;

  public InsertFeaturesCallable(GlobalSearchDao dao, GlobalSearchFeaturesEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() {
    this.dao.database.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert back
      // and the exception reaches the caller.
      Long _result = this.dao.insertAdapter.insertAndReturnId(entity);
      this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
