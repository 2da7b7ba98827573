/*
 * Runs a prepared cashback_points_transactions query and maps every row to a
 * CashbackPointsTransactionEntity, returning the list. Columns are read by fixed position, so the
 * query must return the eleven columns in the order of the insert adapter's column list. Each
 * nullable column becomes null when it is NULL. Logo URLs are decoded with
 * ConverterUtils.jsonToGraphicUrl, the date comes from an epoch Long and the status is read with
 * Gson and a type token. The finally block closes the cursor and releases the pooled statement, so
 * each instance serves a single call.
 */
package de.talrato.c24.account.data.cashback;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.data.cashback.CashbackPointsTransactionEntity;
import de.talrato.c24.base.data.cashback.CashbackPointsTransactionStatus;
import de.talrato.c24.base.database.CashbackPointsTransactionStatusTypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class CashbackTransactionsQuery implements Callable {
  /**
   * The caller acquires and binds this statement. It is released when call finishes, whether call
   * returns or throws.
   */
  public final RoomSQLiteQuery _statement;

  public final CashbackTransactionsDao dao;

  public CashbackTransactionsQuery(CashbackTransactionsDao dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public final Object call() {
    // false keeps the cursor as returned instead of copying it into memory.
    Cursor _cursor = DBUtil.query(this.dao.database, this._statement, false);
    try {
      // These positions require the order transaction_id, amount, points, counterpart_name,
      // counterpart_logo_urls, date, status, category_id, main_category, icon_code, icon_style.
      int _cursorIndexOfTransactionId = 0;
      int _cursorIndexOfAmount = 1;
      int _cursorIndexOfPoints = 2;
      int _cursorIndexOfCounterpartName = 3;
      int _cursorIndexOfCounterpartLogoUrls = 4;
      int _cursorIndexOfDate = 5;
      int _cursorIndexOfStatus = 6;
      int _cursorIndexOfCategoryId = 7;
      int _cursorIndexOfMainCategory = 8;
      int _cursorIndexOfIconCode = 9;
      int _cursorIndexOfIconStyle = 10;
      // The list is pre-sized to the row count. No rows gives an empty list, never null.
      List<CashbackPointsTransactionEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        String _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        Integer _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        String _tmpCounterpartName;
        if (_cursor.isNull(_cursorIndexOfCounterpartName)) {
          _tmpCounterpartName = null;
        } else {
          _tmpCounterpartName = _cursor.getString(_cursorIndexOfCounterpartName);
        }
        String jsonCounterpartLogoUrls;
        if (_cursor.isNull(_cursorIndexOfCounterpartLogoUrls)) {
          jsonCounterpartLogoUrls = null;
        } else {
          jsonCounterpartLogoUrls = _cursor.getString(_cursorIndexOfCounterpartLogoUrls);
        }
        // The JSON text, or null for a NULL column, is handed to jsonToGraphicUrl, which decides
        // what a missing value becomes.
        GraphicUrl _tmpCounterpartLogoUrls = ConverterUtils.jsonToGraphicUrl(jsonCounterpartLogoUrls);
        Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // A null result from fromTimestamp is passed on to the entity. Unlike the monthly-points
        // readers, a missing date does not throw here.
        Date _tmpDate = ConverterUtils.fromTimestamp(_tmp);
        String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        CashbackPointsTransactionStatus _tmpStatus_1 = null;
        if (_tmpStatus != null) {
          Gson gson = new Gson();
          // The type token gives Gson the full target type. A new Gson is created for each row
          // that has a status.
          _tmpStatus_1 = (CashbackPointsTransactionStatus) GsonInstrumentation.fromJson(gson, _tmpStatus, new CashbackPointsTransactionStatusTypeToken().getType());
        }
        String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        String _tmpMainCategory;
        if (_cursor.isNull(_cursorIndexOfMainCategory)) {
          _tmpMainCategory = null;
        } else {
          _tmpMainCategory = _cursor.getString(_cursorIndexOfMainCategory);
        }
        String _tmpIconCode;
        if (_cursor.isNull(_cursorIndexOfIconCode)) {
          _tmpIconCode = null;
        } else {
          _tmpIconCode = _cursor.getString(_cursorIndexOfIconCode);
        }
        String _tmpIconStyle;
        if (_cursor.isNull(_cursorIndexOfIconStyle)) {
          _tmpIconStyle = null;
        } else {
          _tmpIconStyle = _cursor.getString(_cursorIndexOfIconStyle);
        }
        // The arguments follow the entity constructor's parameter order, which matches the column
        // order above.
        _result.add(new CashbackPointsTransactionEntity(_tmpTransactionId, _tmpAmount, _tmpPoints, _tmpCounterpartName, _tmpCounterpartLogoUrls, _tmpDate, _tmpStatus_1, _tmpCategoryId, _tmpMainCategory, _tmpIconCode, _tmpIconStyle));
      }
      return _result;
    } finally {
      _cursor.close();
      // The release runs after close and on every exit, including an exception during mapping, so
      // this instance must not call again.
      _statement.release();
    }
  }
}
