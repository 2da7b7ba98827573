/*
 * Runs a prepared Room query and maps every row of its cursor to an
 * AccountChangeC24KWSProcessEntity, returning them as a list. Columns are taken at fixed
 * positions. Nullable columns are checked with isNull before they are read. Stored strings,
 * timestamps and JSON are turned back into enums, dates and a GraphicUrl through the DAO and
 * ConverterUtils. The cursor is closed on every exit from call, while the statement is kept until
 * this object is finalized, so the same callable can run more than once.
 */
package de.talrato.c24.kws.data.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatusDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountChangeProcessListQuery implements Callable<List<? extends AccountChangeC24KWSProcessEntity>> {
  // Prepared statement owned by this callable; it is reused across calls and released only in
  // finalize.
  public final RoomSQLiteQuery __statement;

  public final AccountChangeProcessDaoImpl database;

  public AccountChangeProcessListQuery(AccountChangeProcessDaoImpl database, RoomSQLiteQuery statement) {
    this.database = database;
    this.__statement = statement;
  }

  @Override
  public final List<? extends AccountChangeC24KWSProcessEntity> call() {
    final RoomDatabase __db = this.database.database;
    final Cursor _cursor = DBUtil.query(__db, __statement, false);
    try {
      // Columns are read by their position in the query's result
      final int _cursorIndexOfProcessId = 0;
      final int _cursorIndexOfStatusDetail = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfCreationDate = 3;
      final int _cursorIndexOfExpiryDate = 4;
      final int _cursorIndexOfAmountNotificationsSelected = 5;
      final int _cursorIndexOfAmountNotificationsTotal = 6;
      final int _cursorIndexOfAmountStandingOrdersSelected = 7;
      final int _cursorIndexOfAmountStandingOrdersTotal = 8;
      final int _cursorIndexOfAmountAccountClosingsSelected = 9;
      final int _cursorIndexOfAmountAccountClosingsTotal = 10;
      final int _cursorIndexOfAccountSwitchingDate = 11;
      final int _cursorIndexOfAccountClosingDate = 12;
      final int _cursorIndexOfOldBankName = 13;
      final int _cursorIndexOfOldBankBic = 14;
      final int _cursorIndexOfOldBankLogo = 15;
      // Sized by the row count up front; a query with no rows returns an empty list, never null.
      final List<AccountChangeC24KWSProcessEntity> _result = new ArrayList<AccountChangeC24KWSProcessEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountChangeC24KWSProcessEntity _item;
        final String _tmpProcessId;
        _tmpProcessId = _cursor.getString(_cursorIndexOfProcessId);
        final AccountChangeC24KWSProcessStatusDetail _tmpStatusDetail;
        // Status detail and status are stored as strings and turned back into enums by the DAO's
        // static converters; a NULL column leaves the field null.
        if (_cursor.isNull(_cursorIndexOfStatusDetail)) {
          _tmpStatusDetail = null;
        } else {
          _tmpStatusDetail = AccountChangeProcessDaoImpl.stringToDetail(_cursor.getString(_cursorIndexOfStatusDetail));
        }
        final AccountChangeC24KWSProcessStatus _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = AccountChangeProcessDaoImpl.stringToStatus(_cursor.getString(_cursorIndexOfStatus));
        }
        final Date _tmpCreationDate;
        final Long _tmp_2;
        // Checking isNull first means a NULL date column reaches ConverterUtils.fromTimestamp as a
        // null Long rather than going through getLong.
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = ConverterUtils.fromTimestamp(_tmp_2);
        final Date _tmpExpiryDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        _tmpExpiryDate = ConverterUtils.fromTimestamp(_tmp_3);
        final int _tmpAmountNotificationsSelected;
        // The counters, process_id, old_bank_name and old_bank_bic are read directly, with no
        // isNull check, unlike the nullable columns.
        _tmpAmountNotificationsSelected = _cursor.getInt(_cursorIndexOfAmountNotificationsSelected);
        final int _tmpAmountNotificationsTotal;
        _tmpAmountNotificationsTotal = _cursor.getInt(_cursorIndexOfAmountNotificationsTotal);
        final int _tmpAmountStandingOrdersSelected;
        _tmpAmountStandingOrdersSelected = _cursor.getInt(_cursorIndexOfAmountStandingOrdersSelected);
        final int _tmpAmountStandingOrdersTotal;
        _tmpAmountStandingOrdersTotal = _cursor.getInt(_cursorIndexOfAmountStandingOrdersTotal);
        final int _tmpAmountAccountClosingsSelected;
        _tmpAmountAccountClosingsSelected = _cursor.getInt(_cursorIndexOfAmountAccountClosingsSelected);
        final int _tmpAmountAccountClosingsTotal;
        _tmpAmountAccountClosingsTotal = _cursor.getInt(_cursorIndexOfAmountAccountClosingsTotal);
        final Date _tmpAccountSwitchingDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAccountSwitchingDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfAccountSwitchingDate);
        }
        _tmpAccountSwitchingDate = ConverterUtils.fromTimestamp(_tmp_4);
        final Date _tmpAccountClosingDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAccountClosingDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfAccountClosingDate);
        }
        _tmpAccountClosingDate = ConverterUtils.fromTimestamp(_tmp_5);
        final String _tmpOldBankName;
        _tmpOldBankName = _cursor.getString(_cursorIndexOfOldBankName);
        final String _tmpOldBankBic;
        _tmpOldBankBic = _cursor.getString(_cursorIndexOfOldBankBic);
        final GraphicUrl _tmpOldBankLogo;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfOldBankLogo)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfOldBankLogo);
        }
        // The logo is stored as JSON text and parsed back by ConverterUtils.jsonToGraphicUrl,
        // which receives null for a NULL column.
        _tmpOldBankLogo = ConverterUtils.jsonToGraphicUrl(_tmp_6);
        // Constructor arguments follow the column order, sixteen in all.
        _item = new AccountChangeC24KWSProcessEntity(_tmpProcessId,_tmpStatusDetail,_tmpStatus,_tmpCreationDate,_tmpExpiryDate,_tmpAmountNotificationsSelected,_tmpAmountNotificationsTotal,_tmpAmountStandingOrdersSelected,_tmpAmountStandingOrdersTotal,_tmpAmountAccountClosingsSelected,_tmpAmountAccountClosingsTotal,_tmpAccountSwitchingDate,_tmpAccountClosingDate,_tmpOldBankName,_tmpOldBankBic,_tmpOldBankLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a converter throws mid-row, and in that case
      // no partial list is returned.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Releasing here instead of in call's finally keeps the statement usable for repeated runs of
    // call; once it is released it must not run again.
    __statement.release();
  }
}
