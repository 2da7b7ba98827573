/*
 * Runs a prepared Room query and maps its first result row into a UserCashFlowEntity, or returns
 * null when there are no rows. call looks up all thirteen column indexes by name, reads each
 * column with the null handling its field needs, and converts the list columns through
 * ContractJsonConverter and DatabaseConverters. The cursor is closed in a finally block. The
 * RoomSQLiteQuery is held for the callable's lifetime, so call can run many times, and it is
 * released only in finalize.
 */
package de.talrato.c24.insights.database;

import static androidx.room.util.DBUtil.query;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.util.timespan.TimeSpanType;
import de.talrato.c24.insights.data.ContractJsonConverter;

import java.util.List;
import java.util.concurrent.Callable;

public final class CashFlowAnalysisQueryCallable implements Callable<UserCashFlowEntity> {
  public final CashFlowDao dao;

  /**
   * This query belongs to the callable until finalize hands it back to Room's shared pool.
   */
  public final RoomSQLiteQuery query;

  public CashFlowAnalysisQueryCallable(CashFlowDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final UserCashFlowEntity call() {
    final RoomDatabase __db = this.dao.database;
    // The false argument tells DBUtil.query not to copy the cursor into memory, so rows are read
    // straight from the database cursor, which the finally block must close.
    final Cursor _cursor = query(__db, query, false);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a named
      // column, so a query that selects fewer columns fails here before any row is read.
      final int _cursorIndexOfIncomeCashFlows = getColumnIndexOrThrow(_cursor, "income_cash_flows");
      final int _cursorIndexOfIncomePercentage = getColumnIndexOrThrow(_cursor, "income_percentage");
      final int _cursorIndexOfSpendingCashFlows = getColumnIndexOrThrow(_cursor, "spending_cash_flows");
      final int _cursorIndexOfSpendingPercentage = getColumnIndexOrThrow(_cursor, "spending_percentage");
      final int _cursorIndexOfStartDate = getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfTimeSpanType = getColumnIndexOrThrow(_cursor, "time_span_type");
      final int _cursorIndexOfInternalIds = getColumnIndexOrThrow(_cursor, "internal_ids");
      final int _cursorIndexOfExternalIds = getColumnIndexOrThrow(_cursor, "external_ids");
      final int _cursorIndexOfTotalAmount = getColumnIndexOrThrow(_cursor, "total_amount");
      final int _cursorIndexOfIncomeAmount = getColumnIndexOrThrow(_cursor, "income_amount");
      final int _cursorIndexOfSpendingAmount = getColumnIndexOrThrow(_cursor, "spending_amount");
      final int _cursorIndexOfNeedsUpdate = getColumnIndexOrThrow(_cursor, "needs_update");
      final UserCashFlowEntity _result;
      // Only the first row is mapped; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // The cash flow columns may be NULL. Either the raw text or null is passed to
        // ContractJsonConverter.parseCashFlows, and its result goes into the entity unchecked.
        if (_cursor.isNull(_cursorIndexOfIncomeCashFlows)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIncomeCashFlows);
        }
        final List _tmp_1 = ContractJsonConverter.parseCashFlows(_tmp);
        final Double _tmp_2;
        // Percentages are read into boxed Double values, so SQL NULL stays null instead of
        // becoming a number.
        if (_cursor.isNull(_cursorIndexOfIncomePercentage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfIncomePercentage);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSpendingCashFlows)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSpendingCashFlows);
        }
        final List _tmp_4 = ContractJsonConverter.parseCashFlows(_tmp_3);
        final Double _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSpendingPercentage)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getDouble(_cursorIndexOfSpendingPercentage);
        }
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEndDate);
        final TimeSpanType _tmp_8;
        _tmp_8 = CashFlowDao.stringToTimeSpanType(_cursor.getString(_cursorIndexOfTimeSpanType));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfInternalIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfInternalIds);
        }
        final List<String> _tmp_10 = DatabaseConverters.toStringList(_tmp_9);
        // If DatabaseConverters.toStringList returns null for the stored ids, the read ends with
        // IllegalStateException instead of producing an entity without ids.
        if (_tmp_10 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExternalIds)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExternalIds);
        }
        final List<String> _tmp_12 = DatabaseConverters.toStringList(_tmp_11);
        if (_tmp_12 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final double _tmp_13;
        _tmp_13 = _cursor.getDouble(_cursorIndexOfTotalAmount);
        final double _tmp_14;
        _tmp_14 = _cursor.getDouble(_cursorIndexOfIncomeAmount);
        final double _tmp_15;
        _tmp_15 = _cursor.getDouble(_cursorIndexOfSpendingAmount);
        final boolean _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfNeedsUpdate);
        // needs_update is stored as an integer: 0 gives false, and any other value, such as 1,
        // gives true.
        _tmp_16 = _tmp_17 != 0;
        // The arguments are positional, in the order of UserCashFlowEntity's constructor. Swapping
        // two adjacent double values would still compile, so keep this order in step with the
        // entity.
        _result = new UserCashFlowEntity(_tmp_1,_tmp_2,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_10,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_16);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // This runs only when the callable is garbage-collected, so the query stays usable for every
    // call until then.
    query.release();
  }
}
