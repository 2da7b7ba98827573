/*
 * Inserts a list of features entities in one transaction, so on an exception none of them are
 * kept.
 */
package de.talrato.c24.globalsearch.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertFeaturesListCallable implements Callable<List<Long>> {
  public final List features;

  public final GlobalSearchDao dao;

  public InsertFeaturesListCallable(GlobalSearchDao dao, List features) {
    this.dao = dao;
    this.features = features;
  }

  @Override
  public List<Long> call() {
    this.dao.database.beginTransaction();
    try {
      // The returned ids follow the order of the input list.
      List<Long> _result = this.dao.insertAdapter.insertAndReturnIdsList(features);
      this.dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
