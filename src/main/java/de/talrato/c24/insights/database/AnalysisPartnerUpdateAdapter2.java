/*
 * Rewrites a stored analysis partner row from an entity. The SET clause takes all six columns, and
 * the WHERE clause finds the row by partner id, time span type and both id lists, all read from
 * that same entity. The key columns are therefore rewritten with their current values: the update
 * can change the partner and transactions but cannot move a row to another key. UPDATE OR ABORT
 * makes a constraint conflict abort the statement with an exception.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner;

public final class AnalysisPartnerUpdateAdapter2 extends EntityDeletionOrUpdateAdapter<AnalysisPartnerTransactionsEntity> {
  public final AnalysisPartnerTransactionDao dao;

  public AnalysisPartnerUpdateAdapter2(AnalysisPartnerTransactionDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `analysis_partner_transactions` SET `partner_id` = ?,`partner` = ?,`time_span_type` = ?,`transactions` = ?,`internal_ids` = ?,`external_ids` = ? WHERE `partner_id` = ? AND `time_span_type` = ? AND `internal_ids` = ? AND `external_ids` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, AnalysisPartnerTransactionsEntity value) {
    statement.bindString(1, value.partnerId);
    final AnalysisPartner _partner = value.partner;
    final String _tmp;
    // A null partner becomes an empty string and a present partner becomes JSON, the same encoding
    // AnalysisPartnerInsertionAdapter uses.
    if (_partner == null) {
      _tmp = "";
    } else {
      _tmp = GsonInstrumentation.toJson(new Gson(), _partner);
    }
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    statement.bindString(3, AnalysisPartnerTransactionDao.timeSpanTypeToString(value.timeSpanType));
    final String _tmp_1;
    if (value.transactions == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = MobileNumberVerificationHelpers.INSTANCE.toJsonString(value.transactions);
    }
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp_1);
    }
    final String _tmp_2 = DatabaseConverters.fromStringList(value.internalIds);
    if (_tmp_2 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp_2);
    }
    final String _tmp_3 = DatabaseConverters.fromStringList(value.externalIds);
    if (_tmp_3 == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, _tmp_3);
    }
    // Parameters 7 to 10 repeat the key for the WHERE clause. They must convert exactly as they
    // did at insertion; otherwise the comparison finds no row and the update changes nothing.
    statement.bindString(7, value.partnerId);
    statement.bindString(8, AnalysisPartnerTransactionDao.timeSpanTypeToString(value.timeSpanType));
    final String _tmp_4 = DatabaseConverters.fromStringList(value.internalIds);
    // As in the deletion adapter, a null converted list binds NULL, which matches no stored row.
    if (_tmp_4 == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmp_4);
    }
    final String _tmp_5 = DatabaseConverters.fromStringList(value.externalIds);
    if (_tmp_5 == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, _tmp_5);
    }
  }
}
