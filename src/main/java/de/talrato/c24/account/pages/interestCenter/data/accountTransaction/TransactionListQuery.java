/*
 * Maps the rows of the monthly transaction query into TransactionWithCategory objects, and Room's
 * Flow calls it again after each change to the watched tables. Every run uses the same prebound
 * statement and resolves each column index once. It then walks the cursor in the SQL order, newest
 * booking date first, converting stored strings, timestamps and integers back into enums, dates, a
 * Boolean and a map. Most columns are tested with isNull before reading, while three required
 * fields abort the whole run with IllegalStateException when they convert to null. The cursor is
 * closed on every path.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.data.transaction.TransactionWithCategory;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Observable Query for transactions.
 */
@SuppressWarnings({"all", "unchecked"})
public final class TransactionListQuery implements Callable<List<TransactionWithCategory>> {
  public final AccountTransactionDaoImpl dao;
  public final RoomSQLiteQuery statement;

  public TransactionListQuery(AccountTransactionDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    // A run must not release the statement, because the Flow may call call() again on it.
    // Releasing here returns it to Room's pool only once this object is collected.
    statement.release();
  }

  @Override
  public List<TransactionWithCategory> call() throws Exception {
    RoomDatabase _db = dao.database;
    ConverterUtils __dateConverter = dao.dateConverter;
    DatabaseConverters __converters = dao.converters;
    final Cursor _cursor = DBUtil.query(_db, statement, false);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a renamed
      // column or a dropped alias in the SELECT fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfInstructedId = CursorUtil.getColumnIndexOrThrow(_cursor, "instructed_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
      final int _cursorIndexOfCounterpart = CursorUtil.getColumnIndexOrThrow(_cursor, "counterpart");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_date");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
      final int _cursorIndexOfAllowTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_transfer");
      final int _cursorIndexOfInternalTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_transaction_type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "main_category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfIconCode = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_code");
      final int _cursorIndexOfIconStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_style");
      // Sized by getCount to avoid regrowth. An empty month yields an empty list, not null.
      final List<TransactionWithCategory> _result = new ArrayList<TransactionWithCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        // id, key, instructed_id, account_number and amount are read with no isNull test, unlike
        // the columns further down.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpInstructedId;
        _tmpInstructedId = _cursor.getString(_cursorIndexOfInstructedId);
        final SingleTransactionType _tmpType;
        final String _tmp;
        // A NULL column is handed to the converter as null, and whatever it returns, null
        // included, is passed on unchecked. Only the internal transaction type further down is
        // required.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        __converters.getClass();
        _tmpType = DatabaseConverters.INSTANCE.toSingleTransactionType(_tmp);
        final SingleTransactionSubType _tmpSubtype;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubtype)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubtype);
        }
        _tmpSubtype = DatabaseConverters.INSTANCE.toSingleTransactionSubType(_tmp_1);
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        final String _tmpAccountName;
        if (_cursor.isNull(_cursorIndexOfAccountName)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        }
        final String _tmpCounterpart;
        if (_cursor.isNull(_cursorIndexOfCounterpart)) {
          _tmpCounterpart = null;
        } else {
          _tmpCounterpart = _cursor.getString(_cursorIndexOfCounterpart);
        }
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final Date _tmpBookingDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBookingDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfBookingDate);
        }
        __dateConverter.getClass();
        _tmpBookingDate = ConverterUtils.fromTimestamp(_tmp_2);
        // booking_date must convert to a Date. A null result throws IllegalStateException and
        // aborts the whole run, so one such row prevents any list from being returned.
        if (_tmpBookingDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final Date _tmpSortDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSortDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfSortDate);
        }
        _tmpSortDate = ConverterUtils.fromTimestamp(_tmp_3);
        // sort_date is required in the same way, while booking_date_formatted is neither read nor
        // required here.
        if (_tmpSortDate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final Boolean _tmpAllowTransfer;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAllowTransfer)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAllowTransfer);
        }
        // Any nonzero integer maps to true: 1 or 2 give true, 0 gives false and NULL stays null,
        // matching the 1, 0 or NULL the adapters write.
        if (_tmp_4 == null) {
          _tmpAllowTransfer = null;
        } else {
          _tmpAllowTransfer = _tmp_4 != 0;
        }
        final TransactionType _tmpInternalTransactionType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfInternalTransactionType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfInternalTransactionType);
        }
        _tmpInternalTransactionType = DatabaseConverters.INSTANCE.toTransactionType(_tmp_5);
        // Unlike type and subtype, this converted value must not be null; a row whose string
        // converts to null aborts the run.
        if (_tmpInternalTransactionType == null) {
          throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.transaction.TransactionType', but it was NULL.");
        }
        final Map _tmpIcon;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfIcon);
        }
        // parseMap receives the string the adapters wrote with mapToJson, or null for a NULL
        // column.
        _tmpIcon = DatabaseConverters.parseMap(_tmp_6);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        // The four category columns come from the left outer join and are NULL for a transaction
        // whose category_id has no match in transaction_category, so each is null-checked.
        final String _tmpMainCategory;
        if (_cursor.isNull(_cursorIndexOfMainCategory)) {
          _tmpMainCategory = null;
        } else {
          _tmpMainCategory = _cursor.getString(_cursorIndexOfMainCategory);
        }
        final String _tmpSubCategory;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmpSubCategory = null;
        } else {
          _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        }
        final String _tmpIconCode;
        if (_cursor.isNull(_cursorIndexOfIconCode)) {
          _tmpIconCode = null;
        } else {
          _tmpIconCode = _cursor.getString(_cursorIndexOfIconCode);
        }
        final String _tmpIconStyle;
        if (_cursor.isNull(_cursorIndexOfIconStyle)) {
          _tmpIconStyle = null;
        } else {
          _tmpIconStyle = _cursor.getString(_cursorIndexOfIconStyle);
        }
        // Arguments are positional and do not follow the column order above: amount precedes
        // booking date, and account name precedes account number. Four null literals, one after
        // booking date and three at the end, fill constructor parameters this query does not
        // supply.
        _result.add(new TransactionWithCategory(_tmpId, _tmpKey, _tmpInstructedId, _tmpType, _tmpSubtype, _tmpAmount, _tmpBookingDate, null, _tmpSortDate, _tmpAccountName, _tmpAccountNumber, _tmpCounterpart, _tmpInternalTransactionType, _tmpAllowTransfer, _tmpIcon, _tmpCategoryId, _tmpMainCategory, _tmpSubCategory, _tmpIconCode, _tmpIconStyle, null, null, null));
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a required field throws mid-loop.
      _cursor.close();
    }
  }
}
