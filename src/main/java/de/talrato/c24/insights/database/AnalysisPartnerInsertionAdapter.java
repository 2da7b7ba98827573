/*
 * Writes AnalysisPartnerTransactionsEntity values into analysis_partner_transactions. Room
 * compiles the INSERT once, then calls bind for each entity to fill the six placeholders in column
 * order before executing it. Because of INSERT OR IGNORE, a row that breaks a table constraint is
 * skipped without an error instead of replacing the stored row, and the insert reports -1 instead
 * of a row id.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner;

public final class AnalysisPartnerInsertionAdapter extends EntityInsertionAdapter<AnalysisPartnerTransactionsEntity> {
  public final AnalysisPartnerTransactionDao dao;

  public AnalysisPartnerInsertionAdapter(AnalysisPartnerTransactionDao dao,
      RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `analysis_partner_transactions` (`partner_id`,`partner`,`time_span_type`,`transactions`,`internal_ids`,`external_ids`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, AnalysisPartnerTransactionsEntity entity) {
    statement.bindString(1, entity.partnerId);
    final AnalysisPartner _partner = entity.partner;
    final String _tmp;
    // A missing partner is stored as an empty string, not SQL NULL. A present partner is
    // serialized to JSON through GsonInstrumentation with a new Gson instance.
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
    statement.bindString(3, AnalysisPartnerTransactionDao.timeSpanTypeToString(entity.timeSpanType));
    final String _tmp_1;
    // Transactions stay SQL NULL when absent; otherwise they are converted with toJsonString.
    if (entity.transactions == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = MobileNumberVerificationHelpers.INSTANCE.toJsonString(entity.transactions);
    }
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp_1);
    }
    // Both id lists go through DatabaseConverters.fromStringList, and a null result binds NULL.
    final String _tmp_2 = DatabaseConverters.fromStringList(entity.internalIds);
    if (_tmp_2 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp_2);
    }
    final String _tmp_3 = DatabaseConverters.fromStringList(entity.externalIds);
    if (_tmp_3 == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, _tmp_3);
    }
  }
}
