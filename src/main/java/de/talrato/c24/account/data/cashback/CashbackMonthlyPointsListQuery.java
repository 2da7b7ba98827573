/*
 * Runs a prepared cashback_monthly_points SELECT and turns each cursor row into a
 * CashbackMonthlyPointsEntity, returning the list. Columns are read by fixed position rather than
 * by name, so the query must return the six columns in the order listed below. Nullable integers
 * stay null, 0/1 flags become Booleans and the epoch value becomes a Date. The cursor is closed
 * after each call, but the statement is released only in finalize, so call can run more than once
 * on the same statement.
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

public final class CashbackMonthlyPointsListQuery implements Callable {
  /**
   * The caller acquires and binds this statement. This object then keeps it until finalize hands
   * it back to Room's pool.
   */
  public final RoomSQLiteQuery _statement ;


  public final CashbackMonthlyPointsDao dao;

  public CashbackMonthlyPointsListQuery(CashbackMonthlyPointsDao dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public final Object call() {
    // The third argument, false, keeps the cursor as the database returned it instead of copying
    // it into memory.
    Cursor _cursor = DBUtil.query(this.dao.database, this._statement, false);
    try {
      // These positions require the column order id, points, date, max_points_limit_reached,
      // actual_transferable_points, is_preliminary, which matches the insert adapter's column
      // list.
      int _cursorIndexOfId = 0;
      int _cursorIndexOfPoints = 1;
      int _cursorIndexOfDate = 2;
      int _cursorIndexOfMaxPointsLimitReached = 3;
      int _cursorIndexOfActualTransferablePoints = 4;
      int _cursorIndexOfIsPreliminary = 5;
      // The list is pre-sized to the row count. An empty result gives an empty list, never null.
      List<CashbackMonthlyPointsEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        String _tmpId = _cursor.getString(_cursorIndexOfId);
        Integer _tmpPoints = null;
        if (!_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        Long _tmp = null;
        if (!_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        Date _tmpDate = ConverterUtils.fromTimestamp(_tmp);
        // date is the only required field. If fromTimestamp yields null, for example from a NULL
        // column, the whole call fails with IllegalStateException and the rows already read are
        // discarded.
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        Integer _tmp_1 = null;
        if (!_cursor.isNull(_cursorIndexOfMaxPointsLimitReached)) {
          _tmp_1 = _cursor.getInt(_cursorIndexOfMaxPointsLimitReached);
        }
        // A stored 1 becomes true, 0 becomes false and NULL becomes null. Any other non-zero value
        // also counts as true.
        Boolean _tmpMaxPointsLimitReached_1 = _tmp_1 == null ? null : _tmp_1 != 0;
        Integer _tmpActualTransferablePoints = null;
        if (!_cursor.isNull(_cursorIndexOfActualTransferablePoints)) {
          _tmpActualTransferablePoints = _cursor.getInt(_cursorIndexOfActualTransferablePoints);
        }
        Integer _tmp_2 = null;
        if (!_cursor.isNull(_cursorIndexOfIsPreliminary)) {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreliminary);
        }
        Boolean _tmpIsPreliminary;
        if (_tmp_2 == null) {
          _tmpIsPreliminary = null;
        } else {
          _tmpIsPreliminary = _tmp_2 != 0;
        }
        _result.add(new CashbackMonthlyPointsEntity(_tmpId, _tmpPoints, _tmpDate, _tmpMaxPointsLimitReached_1, _tmpActualTransferablePoints, _tmpIsPreliminary));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Returns the statement to Room's pool. This happens only when the object is
    // garbage-collected, not after each call.
    this._statement.release();
  }
}
