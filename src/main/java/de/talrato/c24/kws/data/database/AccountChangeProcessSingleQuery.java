/*
 * Runs a prepared Room query and turns at most its first row into an
 * AccountChangeC24KWSProcessEntity, or returns null when the query yields no rows. Unlike the list
 * query, it locates columns by name, so the select may list them in any order but must include all
 * sixteen. Each nullable column is checked before it is read and passed through the DAO's enum
 * converters or ConverterUtils. The cursor is closed in finally, while the statement lives until
 * finalize, which lets call run repeatedly.
 */
package de.talrato.c24.kws.data.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatusDetail;

import java.util.Date;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountChangeProcessSingleQuery implements Callable<AccountChangeC24KWSProcessEntity> {
  // Prepared statement held for the whole life of this callable; it is released in finalize.
  public final RoomSQLiteQuery __statement;

  public final AccountChangeProcessDaoImpl database;

  public AccountChangeProcessSingleQuery(AccountChangeProcessDaoImpl database, RoomSQLiteQuery statement) {
    this.database = database;
    this.__statement = statement;
  }

  @Override
  public final AccountChangeC24KWSProcessEntity call() {
    final RoomDatabase __db = this.database.database;
    // The query runs again on each invocation of call, so every call reads the current table
    // contents.
    final Cursor _cursor = DBUtil.query(__db, __statement, false);
    try {
      // Looking up indexes by name makes the mapping independent of column order. If any of these
      // sixteen names is missing from the result, getColumnIndexOrThrow throws before any row is
      // read, and finally still closes the cursor.
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "process_id");
      final int _cursorIndexOfStatusDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "status_detail");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfAmountNotificationsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_notifications_selected");
      final int _cursorIndexOfAmountNotificationsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_notifications_total");
      final int _cursorIndexOfAmountStandingOrdersSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_standing_orders_selected");
      final int _cursorIndexOfAmountStandingOrdersTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_standing_orders_total");
      final int _cursorIndexOfAmountAccountClosingsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_account_closings_selected");
      final int _cursorIndexOfAmountAccountClosingsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_account_closings_total");
      final int _cursorIndexOfAccountSwitchingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "account_switching_date");
      final int _cursorIndexOfAccountClosingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "account_closing_date");
      final int _cursorIndexOfOldBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "old_bank_name");
      final int _cursorIndexOfOldBankBic = CursorUtil.getColumnIndexOrThrow(_cursor, "old_bank_bic");
      final int _cursorIndexOfOldBankLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "old_bank_logo");
      final AccountChangeC24KWSProcessEntity _result;
      // Only the first row is mapped; if the query matches several rows the rest are ignored, and
      // with no rows the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpProcessId;
        _tmpProcessId = _cursor.getString(_cursorIndexOfProcessId);
        final AccountChangeC24KWSProcessStatusDetail _tmpStatusDetail;
        // A NULL status_detail or status gives a null enum field; otherwise the stored string goes
        // through stringToDetail or stringToStatus.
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
        // isNull is checked before getLong, so a NULL timestamp column is handed to fromTimestamp
        // as null and ConverterUtils decides how a missing date is converted.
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
        // The six counters are read with getInt and have no null handling, since the entity takes
        // them as primitive ints.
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
        // Bank name and BIC are read directly; of the text columns only the logo goes through an
        // isNull check.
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
        // The logo's JSON text is rebuilt into a GraphicUrl, and a NULL column gives
        // jsonToGraphicUrl a null string.
        _tmpOldBankLogo = ConverterUtils.jsonToGraphicUrl(_tmp_6);
        // Arguments are passed in the same order in which the columns were looked up above.
        _result = new AccountChangeC24KWSProcessEntity(_tmpProcessId,_tmpStatusDetail,_tmpStatus,_tmpCreationDate,_tmpExpiryDate,_tmpAmountNotificationsSelected,_tmpAmountNotificationsTotal,_tmpAmountStandingOrdersSelected,_tmpAmountStandingOrdersTotal,_tmpAmountAccountClosingsSelected,_tmpAmountAccountClosingsTotal,_tmpAccountSwitchingDate,_tmpAccountClosingDate,_tmpOldBankName,_tmpOldBankBic,_tmpOldBankLogo);
      } else {
        // No row means null, so callers must treat a missing process as a normal outcome, not an
        // error.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in every case, including when a lookup or a converter throws.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Released only when this object is finalized, since call may run again on the same statement.
    __statement.release();
  }
}
