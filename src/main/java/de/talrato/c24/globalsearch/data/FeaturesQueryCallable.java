/*
 * Reads at most one features row from a query supplied by the caller and rebuilds a
 * GlobalSearchFeaturesEntity from it, parsing the two JSON columns into typed lists and the
 * timestamp into a Date. Columns are read by position, so the query must select id, more, profile
 * and updated_at in that order. The cursor is closed and the query released whether the read
 * succeeds or throws.
 */
package de.talrato.c24.globalsearch.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeaturesQueryCallable implements Callable<GlobalSearchFeaturesEntity> {
  public final RoomSQLiteQuery query;

  public final GlobalSearchDao dao;

  public FeaturesQueryCallable(GlobalSearchDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public GlobalSearchFeaturesEntity call() {
    GlobalSearchFeaturesEntity _result = null;
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, query, false);
    try {
      // An empty result skips this block and returns null; any row after the first is ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final List<GlobalSearchMoreTabFeature> _tmpMore;
        final String _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(1);
        }
        // Parsing uses the list type from MoreTabFeatureListType, because a plain List.class would
        // give Gson no element type to build.
        _tmpMore = _tmp != null
            ? (List<GlobalSearchMoreTabFeature>) GsonInstrumentation.fromJson(new Gson(), _tmp, new MoreTabFeatureListType().getType())
            : null;
        final List<GlobalSearchProfileFeature> _tmpProfile;
        final String _tmp_1;
        if (_cursor.isNull(2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(2);
        }
        _tmpProfile = _tmp_1 != null
            ? (List<GlobalSearchProfileFeature>) GsonInstrumentation.fromJson(new Gson(), _tmp_1, new ProfileFeatureListType().getType())
            : null;
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(3)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(3);
        }
        final Date _tmp_3 = this.dao.dateConverter.fromTimestamp(_tmp_2);
        // If the converter returns a null Date, the read stops with IllegalStateException and no
        // entity without an update time is built.
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpUpdatedAt = _tmp_3;
        }
        _result = new GlobalSearchFeaturesEntity(_tmpId,_tmpMore,_tmpProfile,_tmpUpdatedAt);
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the query back to Room's shared pool, so this callable must not be run a
      // second time.
      query.release();
    }
  }
}
