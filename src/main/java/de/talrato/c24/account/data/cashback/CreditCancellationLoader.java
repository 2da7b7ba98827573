/*
 * Reads at most one row from a query supplied by the caller and maps it to a
 * CashbackCreditsAndCancellationsEntity, returning null when there are no rows. Columns are
 * located by name, so the SQL must expose id, points, date, max_points_limit_reached,
 * actual_transferable_points, negative_points_previous_month and is_preliminary under exactly
 * those names. Integer flag columns become Boolean, and the date column is a long passed through
 * ConverterUtils.fromTimestamp. Every field except id stays null when its column is NULL. finalize
 * hands the pooled statement back.
 */
package de.talrato.c24.account.data.cashback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.cashback.CashbackCreditsAndCancellationsEntity;

import java.util.Date;
import java.util.concurrent.Callable;

public final class CreditCancellationLoader implements Callable {
  public final RoomSQLiteQuery statement;

  public final CashbackTransactionDaoImpl dao;

  public CreditCancellationLoader(CashbackTransactionDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  // Hands the pooled query back once this callable is collected.
  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public final Object call() {
    final RoomDatabase roomDatabase = dao.database;
    final RoomSQLiteQuery statement = this.statement;
    // The cursor is closed in the finally block, even if mapping throws.
    final Cursor _cursor = androidx.room.util.DBUtil.query(roomDatabase, statement, false);
    try {
      // Each lookup throws if a column name is missing, before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMaxPointsLimitReached = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "max_points_limit_reached");
      final int _cursorIndexOfActualTransferablePoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actual_transferable_points");
      final int _cursorIndexOfNegativePointsPreviousMonth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "negative_points_previous_month");
      final int _cursorIndexOfIsPreliminary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_preliminary");
      final CashbackCreditsAndCancellationsEntity _result;
      // Only the first row is mapped. Any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        // id has no NULL check, unlike the other columns.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        }
        else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        }
        else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        dao.converter.getClass();
        // A NULL date column passes null to fromTimestamp, and whatever it returns becomes the
        // entity's date.
        _tmpDate = ConverterUtils.fromTimestamp(_tmp);
        final Boolean _tmpMaxPointsLimitReached;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMaxPointsLimitReached)) {
          _tmp_1 = null;
        }
        else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMaxPointsLimitReached);
        }
        if (_tmp_1 == null) {
          _tmpMaxPointsLimitReached = null;
        }
        else {
          // Any non-zero value counts as true: 1 or 5 gives true, 0 gives false, and NULL gives
          // null. This matches the 1/0 encoding the credit adapters write.
          _tmpMaxPointsLimitReached = _tmp_1 != 0;
        }
        final Integer _tmpActualTransferablePoints;
        if (_cursor.isNull(_cursorIndexOfActualTransferablePoints)) {
          _tmpActualTransferablePoints = null;
        }
        else {
          _tmpActualTransferablePoints = _cursor.getInt(_cursorIndexOfActualTransferablePoints);
        }
        final Integer _tmpNegativePointsPreviousMonth;
        if (_cursor.isNull(_cursorIndexOfNegativePointsPreviousMonth)) {
          _tmpNegativePointsPreviousMonth = null;
        }
        else {
          _tmpNegativePointsPreviousMonth = _cursor.getInt(_cursorIndexOfNegativePointsPreviousMonth);
        }
        final Boolean _tmpIsPreliminary;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsPreliminary)) {
          _tmp_2 = null;
        }
        else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreliminary);
        }
        if (_tmp_2 == null) {
          _tmpIsPreliminary = null;
        }
        else {
          // Uses the same non-zero rule as max_points_limit_reached.
          _tmpIsPreliminary = _tmp_2 != 0;
        }
        _result = new CashbackCreditsAndCancellationsEntity(_tmpId,_tmpPoints,_tmpDate,_tmpMaxPointsLimitReached,_tmpActualTransferablePoints,_tmpNegativePointsPreviousMonth,_tmpIsPreliminary);
      }
      else {
        // An empty result yields null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
