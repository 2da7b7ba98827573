/*
 * Executes a prepared cashback_monthly_points query and maps each row to a
 * CashbackMonthlyPointsEntity using fixed column positions, returning the list. Nullable integers
 * stay null, 0/1 flags become Booleans and a missing date aborts the call. The finally block both
 * closes the cursor and releases the pooled statement, so call must run at most once per instance.
 */
package de.talrato.c24.account.data.cashback;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity;
import de.talrato.c24.base.data.ConverterUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class CashbackMonthlyPointsQuery implements Callable {
  public final RoomSQLiteQuery _statement;

  public final CashbackMonthlyPointsDao dao;

  public CashbackMonthlyPointsQuery(CashbackMonthlyPointsDao dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public final Object call() {
    // false keeps the cursor as returned rather than copying it into memory.
    Cursor _cursor = DBUtil.query(this.dao.database, this._statement, false);
    try {
      // These positions require the query to return id, points, date, max_points_limit_reached,
      // actual_transferable_points and is_preliminary in that order.
      int _cursorIndexOfId = 0;
      int _cursorIndexOfPoints = 1;
      int _cursorIndexOfDate = 2;
      int _cursorIndexOfMaxPointsLimitReached = 3;
      int _cursorIndexOfActualTransferablePoints = 4;
      int _cursorIndexOfIsPreliminary = 5;
      // The list is sized from the cursor count. No rows gives an empty list.
      List<CashbackMonthlyPointsEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        String _tmpId = _cursor.getString(_cursorIndexOfId);

        Integer points = null;
        if (!_cursor.isNull(_cursorIndexOfPoints)) {
          points = _cursor.getInt(_cursorIndexOfPoints);
        }

        Long _tmp = null;
        if (!_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        Date _tmpDate = ConverterUtils.fromTimestamp(_tmp);
        // A null Date from fromTimestamp throws IllegalStateException. Nothing is returned for the
        // rows read before it, and the finally block still cleans up.
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }

        Integer _tmp_1 = null;
        if (!_cursor.isNull(_cursorIndexOfMaxPointsLimitReached)) {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMaxPointsLimitReached);
        }

        // For example, stored 1 becomes true, 0 becomes false and NULL stays null.
        Boolean _tmpMaxPointsLimitReached = _tmp_1 == null ? null : _tmp_1 != 0;

        Integer _tmpActualTransferablePoints = null;
        if (!_cursor.isNull(_cursorIndexOfActualTransferablePoints)) {
          _tmpActualTransferablePoints = _cursor.getInt(_cursorIndexOfActualTransferablePoints);
        }

        Integer _tmp_2 = null;
        if (!_cursor.isNull(_cursorIndexOfIsPreliminary)) {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreliminary);
        }

        // The value starts as null and changes only when the column is non-NULL, so NULL
        // round-trips to null rather than false.
        Boolean _tmpIsPreliminary =null  ;
        if (_tmp_2 != null) {
          _tmpIsPreliminary = _tmp_2 != 0;
        }


        CashbackMonthlyPointsEntity entity = new CashbackMonthlyPointsEntity(_tmpId, points, _tmpDate, _tmpMaxPointsLimitReached, _tmpActualTransferablePoints, _tmpIsPreliminary);
        _result.add(entity);
      }
      return _result;
    } finally {
      _cursor.close();
      // The release runs after close and also runs when mapping throws, so the pooled statement
      // goes back to Room even on the date error.
      this._statement.release();
    }
  }
}
