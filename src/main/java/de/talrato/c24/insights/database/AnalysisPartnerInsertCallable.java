/*
 * Inserts one AnalysisPartnerEntity through the PartnerDao's insertionAdapter inside a database
 * transaction and returns the row id that adapter reports.
 */
package de.talrato.c24.insights.database;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisPartnerInsertCallable implements Callable<Long> {
  public final PartnerDao partnerDao;
  public final AnalysisPartnerEntity entity;

  public AnalysisPartnerInsertCallable(final PartnerDao dao, final AnalysisPartnerEntity entity) {
    this.partnerDao = dao;
    this.entity = entity;
  }

  @Override
  public final Long call() {
    partnerDao.database.beginTransaction();
    try {
      final Long _result = partnerDao.insertionAdapter.insertAndReturnId(entity);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls the
      // work back.
      partnerDao.database.setTransactionSuccessful();
      return _result;
    } finally {
      partnerDao.database.endTransaction();
    }
  }
}
