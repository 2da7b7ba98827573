/*
 * Reads the first column of the first row of a query supplied by the caller as a nullable Long and
 * turns it into a Date with the DAO's date converter. An empty result returns null without calling
 * the converter, while a NULL column passes null to it. The finally block closes the cursor and
 * releases the query on every path.
 */
package de.talrato.c24.globalsearch.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.Date;
import java.util.concurrent.Callable;

public final class LatestUpdatedAtCallable implements Callable<Date> {
  public final RoomSQLiteQuery query;

  public final GlobalSearchDao dao;

  public LatestUpdatedAtCallable(GlobalSearchDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Date call() {
    Date _result = null;
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, query, false);
    try {
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = this.dao.dateConverter.fromTimestamp(_tmp);
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}
