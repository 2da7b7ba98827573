/*
 * Turns every row of the overview query into an InterestCenterEntity, parsing the months JSON
 * column into a list with Gson, and returns them in cursor order. It is the callable behind
 * observeOverview's Flow, so it runs again on each table change. The cursor is closed after each
 * run, and the statement is released only on finalization.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.data.InterestCenterOverviewMonthListTypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OverviewQueryCallable implements Callable<List<InterestCenterEntity>> {
  public final RoomSQLiteQuery statement;

  public final InterestCenterOverviewDaoImpl dao;

  public OverviewQueryCallable(InterestCenterOverviewDaoImpl dao, RoomSQLiteQuery statement) {this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<InterestCenterEntity> call() {
    final RoomDatabase __db = dao.database;
    final Cursor _cursor = DBUtil.query(__db, statement, false);
    try {
      // The list is sized to the row count, and an empty table yields an empty list, not null.
      final List<InterestCenterEntity> _result = new ArrayList<InterestCenterEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity _item;
        // Fixed indexes are used because the query selects its five columns explicitly in this
        // order. Changing that SELECT requires changing these indexes too.
        final java.lang.String _tmpYear = _cursor.getString(0);
        final java.lang.String _tmpInterestTotal = _cursor.getString(1);
        final java.lang.String _tmpInterestReceived = _cursor.getString(2);
        final java.lang.String _tmpInterestPreliminary = _cursor.getString(3);
        final java.util.List<de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewMonth> _tmpMonths;
        final java.lang.String _monthsJson;
        if (_cursor.isNull(4)) {
          _monthsJson = null;
        } else {
          _monthsJson = _cursor.getString(4);
        }
        dao.converter.getClass();
        // Gson parses the text with the type token's list type. A stored JSON text of null also
        // gives a null list.
        if (_monthsJson != null) {
          _tmpMonths = (List<de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewMonth>) GsonInstrumentation.fromJson(new Gson(), _monthsJson, new InterestCenterOverviewMonthListTypeToken().getType());
        } else {
          _tmpMonths = null;
        }
        // One row with a NULL or null-valued months column fails the whole query, and no partial
        // list is returned.
        if (_tmpMonths == null) {
          throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewMonth>', but it was NULL.");
        }
        _item = new de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity(_tmpYear,_tmpInterestTotal,_tmpInterestReceived,_tmpInterestPreliminary,_tmpMonths);
        _result.add(_item);
      }
      // The rows keep the query's descending year order.
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Returns the pooled query to RoomSQLiteQuery's pool once the callable is collected. The
    // statement must not be used after that.
    statement.release();
  }
}
