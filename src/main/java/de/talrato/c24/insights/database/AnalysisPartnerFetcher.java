/*
 * Runs a prepared Room query on the PartnerDao's database and maps the first result row into an
 * AnalysisPartnerEntity, or returns null when there are no rows. The partners column is parsed
 * from JSON with Gson, and the time span goes through the DAO's string-to-enum helper. Both id
 * columns go through DatabaseConverters. The cursor is closed on every path, but the query itself
 * is released only when this object is finalized.
 */
package de.talrato.c24.insights.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.AnalysisPartnerListType;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisPartnerFetcher implements Callable<AnalysisPartnerEntity> {
  public final PartnerDao partnerDao;
  public final RoomSQLiteQuery query;

  public AnalysisPartnerFetcher(final PartnerDao dao, final RoomSQLiteQuery query) {
    this.partnerDao = dao;
    this.query = query;
  }

  @Override
  public final AnalysisPartnerEntity call() {
    final Cursor cursor = androidx.room.util.DBUtil.query(partnerDao.database, query, false);
    try {
      // Column indices are resolved before the row check, so a result lacking any of these four
      // columns throws even when it has no rows.
      final int partsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "partners");
      final int timeSpanTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_span_type");
      final int internalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_ids");
      final int externalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "external_ids");

      // Only the first row is read; any further rows are ignored.
      if (!cursor.moveToFirst()) {
        return null;
      }
      final String partnersJson = cursor.isNull(partsIndex) ? null : cursor.getString(partsIndex);
      final List partners = partnersJson == null
          ? null
          : (List) GsonInstrumentation.fromJson(new Gson(), partnersJson, new AnalysisPartnerListType().getType());
      // A NULL column and a JSON text that Gson turns into null both end here, as an
      // IllegalStateException rather than an entity holding a null list.
      if (partners == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.insights.data.analysis.data.AnalysisPartner>', but it was NULL.");
      }
      final TimeSpanType timeSpanType = PartnerDao.__timeSpanType_stringToEnum(partnerDao, cursor.getString(timeSpanTypeIndex));
      final List internalIds = DatabaseConverters.toStringList(cursor.isNull(internalIndex) ? null : cursor.getString(internalIndex));
      if (internalIds == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
      }
      final List externalIds = DatabaseConverters.toStringList(cursor.isNull(externalIndex) ? null : cursor.getString(externalIndex));
      if (externalIds == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
      }
      return new AnalysisPartnerEntity(partners, timeSpanType, internalIds, externalIds);
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Release is tied to finalization rather than to call(), so call() can run more than once on
    // the same query.
    query.release();
  }
}
