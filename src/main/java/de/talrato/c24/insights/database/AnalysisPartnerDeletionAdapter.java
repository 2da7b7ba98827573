/*
 * Deletes the analysis_partner_transactions row identified by an entity's partner id, time span
 * type and both id lists. Room's deletion adapter calls bind for each entity and then runs the
 * DELETE. The keys use the same timeSpanTypeToString and fromStringList conversions as the
 * insertion adapter, so an entity written there produces identical key text here.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

public final class AnalysisPartnerDeletionAdapter extends EntityDeletionOrUpdateAdapter<AnalysisPartnerTransactionsEntity> {
  public final AnalysisPartnerTransactionDao dao;

  public AnalysisPartnerDeletionAdapter(AnalysisPartnerTransactionDao dao,
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `analysis_partner_transactions` WHERE `partner_id` = ? AND `time_span_type` = ? AND `internal_ids` = ? AND `external_ids` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, AnalysisPartnerTransactionsEntity value) {
    statement.bindString(1, value.partnerId);
    statement.bindString(2, AnalysisPartnerTransactionDao.timeSpanTypeToString(value.timeSpanType));
    final String _tmp = DatabaseConverters.fromStringList(value.internalIds);
    // A null converted list binds SQL NULL, and NULL never compares equal in SQL, so such an
    // entity deletes no row.
    if (_tmp == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, _tmp);
    }
    final String _tmp_1 = DatabaseConverters.fromStringList(value.externalIds);
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp_1);
    }
  }
}
