/*
 * Executes a prepared Room query against the PartnerDao's database and turns the first row into an
 * AnalysisPartnerEntity, returning null for an empty result. Partners are decoded from JSON by
 * Gson, and the time span by the DAO's string-to-enum helper. The id lists are decoded by
 * DatabaseConverters. The finally block closes the cursor whether mapping succeeds or throws,
 * while the query is released only at finalization.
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
public final class AnalysisPartnerLoader implements Callable<AnalysisPartnerEntity> {
  public final PartnerDao partnerDao;
  public final RoomSQLiteQuery query;

  public AnalysisPartnerLoader(final PartnerDao dao, final RoomSQLiteQuery query) {
    this.partnerDao = dao;
    this.query = query;
  }

  @Override
  public final AnalysisPartnerEntity call() {
    final Cursor cursor = androidx.room.util.DBUtil.query(partnerDao.database, query, false);
    try {
      // All four indices are looked up first, so a missing column fails with an exception even if
      // the query matched nothing.
      final int partsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "partners");
      final int timeSpanTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time_span_type");
      final int internalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_ids");
      final int externalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "external_ids");

      // No loop follows: rows after the first are never read.
      if (!cursor.moveToFirst()) {
        return null;
      }
      final String partnersJson = cursor.isNull(partsIndex) ? null : cursor.getString(partsIndex);
      final List partners = partnersJson == null
          ? null
          : (List) GsonInstrumentation.fromJson(new Gson(), partnersJson, new AnalysisPartnerListType().getType());
      // Whether the column was NULL or Gson produced null, the result is an IllegalStateException,
      // never an entity with a null partner list.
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
    // The query is released on finalization, not after call(), which keeps it usable for repeated
    // calls.
    query.release();
  }
}
