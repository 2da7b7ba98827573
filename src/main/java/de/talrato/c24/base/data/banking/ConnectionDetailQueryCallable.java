/*
 * Runs a prepared Room query and maps each cursor row into a BankConnectionDetailEntity. String
 * columns are decoded back into objects through the DAO's converters, and integer flags are turned
 * back into nullable Booleans. Columns are read by fixed position, so the query passed in must
 * select the seventeen bank_connection_detail columns in table order. The cursor is closed on
 * every path. The query is released only in finalize, so one instance can be called more than
 * once.
 */
package de.talrato.c24.base.data.banking;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailQueryCallable implements Callable<List<BankConnectionDetailEntity>> {
  // This is the prepared query with its arguments already bound. This callable holds it until
  // finalize releases it.
  public final RoomSQLiteQuery _statement;

  public final BankConnectionDao dao;

  public ConnectionDetailQueryCallable(BankConnectionDao dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  public final List<BankConnectionDetailEntity> call() {
    final RoomDatabase __db = this.dao.database;
    final DatabaseConverters __converters = this.dao.converters;
    // The false argument tells Room not to copy the cursor into memory, so rows are read directly
    // from the database cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Fixed indices are used instead of getColumnIndex lookups. Index 0 must be
      // bank_connection_id and index 16 consent_action, matching the insert's column order, or
      // values land in the wrong fields.
      final int _cursorIndexOfBankConnectionId = 0;
      final int _cursorIndexOfAccounts = 1;
      final int _cursorIndexOfBankId = 2;
      final int _cursorIndexOfBankIconUrl = 3;
      final int _cursorIndexOfBankName = 4;
      final int _cursorIndexOfBic = 5;
      final int _cursorIndexOfEffectiveAutoUpdate = 6;
      final int _cursorIndexOfNumberOfAccounts = 7;
      final int _cursorIndexOfPinSaved = 8;
      final int _cursorIndexOfLoginId = 9;
      final int _cursorIndexOfLoginFieldId = 10;
      final int _cursorIndexOfLoginFieldCustomerId = 11;
      final int _cursorIndexOfLoginCustomerId = 12;
      final int _cursorIndexOfPinsAreVolatile = 13;
      final int _cursorIndexOfCapabilities = 14;
      final int _cursorIndexOfCustomerIdPassword = 15;
      final int _cursorIndexOfConsentAction = 16;
      // The list is sized to the row count so it does not grow while filling. An empty result
      // gives an empty list, not null.
      final List<BankConnectionDetailEntity> _result = new ArrayList<BankConnectionDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final de.talrato.c24.base.data.banking.BankConnectionDetailEntity _item;
        final String _tmpBankConnectionId;
        // This column is read without an isNull check, as are bank_id and bank_name, and the value
        // is passed straight to the constructor.
        _tmpBankConnectionId = _cursor.getString(_cursorIndexOfBankConnectionId);
        final List<AccountSummary> _tmpAccounts;
        final java.lang.String _tmp;
        if (_cursor.isNull(_cursorIndexOfAccounts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAccounts);
        }
        // The accounts converter receives null for a NULL column. If it returns null, the whole
        // call fails with IllegalStateException, so every stored row must decode to a list.
        _tmpAccounts = __converters.toItemList(_tmp);
        if (_tmpAccounts == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.base.data.banking.AccountSummary>', but it was NULL.");
        }
        final String _tmpBankId;
        _tmpBankId = _cursor.getString(_cursorIndexOfBankId);
        final GraphicUrl _tmpBankIconUrl;
        final java.lang.String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBankIconUrl)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBankIconUrl);
        }
        // Unlike accounts, a null icon URL is accepted and passed on to the entity.
        _tmpBankIconUrl = this.dao.graphicUrlConverter.jsonToGraphicUrl(_tmp_1);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        final String _tmpBic;
        if (_cursor.isNull(_cursorIndexOfBic)) {
          _tmpBic = null;
        } else {
          _tmpBic = _cursor.getString(_cursorIndexOfBic);
        }
        final java.lang.Boolean _tmpEffectiveAutoUpdate;
        final java.lang.Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEffectiveAutoUpdate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEffectiveAutoUpdate);
        }
        final Integer _tmp_3 = _tmp_2;
        // Restores the tri-state flag: NULL stays null, 0 becomes false and any other integer
        // becomes true. For example, a stored 1 and a stored 2 both read as true.
        _tmpEffectiveAutoUpdate = _tmp_3 == null ? null : _tmp_3 != 0;
        final java.lang.Integer _tmpNumberOfAccounts;
        if (_cursor.isNull(_cursorIndexOfNumberOfAccounts)) {
          _tmpNumberOfAccounts = null;
        } else {
          // isNull is checked first because getInt cannot signal NULL on its own. This keeps a
          // missing count as null rather than 0.
          _tmpNumberOfAccounts = _cursor.getInt(_cursorIndexOfNumberOfAccounts);
        }
        final java.lang.Boolean _tmpPinSaved;
        final java.lang.Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPinSaved)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPinSaved);
        }
        final Integer _tmp_5 = _tmp_4;
        _tmpPinSaved = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getString(_cursorIndexOfLoginId);
        }
        final String _tmpLoginFieldId;
        if (_cursor.isNull(_cursorIndexOfLoginFieldId)) {
          _tmpLoginFieldId = null;
        } else {
          _tmpLoginFieldId = _cursor.getString(_cursorIndexOfLoginFieldId);
        }
        final String _tmpLoginFieldCustomerId;
        if (_cursor.isNull(_cursorIndexOfLoginFieldCustomerId)) {
          _tmpLoginFieldCustomerId = null;
        } else {
          _tmpLoginFieldCustomerId = _cursor.getString(_cursorIndexOfLoginFieldCustomerId);
        }
        final String _tmpLoginCustomerId;
        if (_cursor.isNull(_cursorIndexOfLoginCustomerId)) {
          _tmpLoginCustomerId = null;
        } else {
          _tmpLoginCustomerId = _cursor.getString(_cursorIndexOfLoginCustomerId);
        }
        final java.lang.Boolean _tmpPinsAreVolatile;
        final java.lang.Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPinsAreVolatile)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfPinsAreVolatile);
        }
        final Integer _tmp_7 = _tmp_6;
        _tmpPinsAreVolatile = _tmp_7 == null ? null : _tmp_7 != 0;
        final BankConnectionCapabilities _tmpCapabilities;
        final java.lang.String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCapabilities)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCapabilities);
        }
        // Capabilities skip the converter when the column is NULL. Consent action, below, passes
        // null into its converter and lets the converter decide.
        if (_tmp_8 == null) {
          _tmpCapabilities = null;
        } else {
          _tmpCapabilities = __converters.toBankConnectionCapabilities(_tmp_8);
        }
        final java.lang.Boolean _tmpCustomerIdPassword;
        final java.lang.Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCustomerIdPassword)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfCustomerIdPassword);
        }
        final Integer _tmp_10 = _tmp_9;
        _tmpCustomerIdPassword = _tmp_10 == null ? null : _tmp_10 != 0;
        final BankConnectionConsentAction _tmpConsentAction;
        final java.lang.String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfConsentAction)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfConsentAction);
        }
        _tmpConsentAction = __converters.toBankConnectionConsentAction(_tmp_11);
        // The argument order must match the entity constructor's parameter order. The types alone
        // do not catch a swap between the neighbouring String or Boolean fields.
        _item = new de.talrato.c24.base.data.banking.BankConnectionDetailEntity(_tmpBankConnectionId,_tmpAccounts,_tmpBankId,_tmpBankIconUrl,_tmpBankName,_tmpBic,_tmpEffectiveAutoUpdate,_tmpNumberOfAccounts,_tmpPinSaved,_tmpLoginId,_tmpLoginFieldId,_tmpLoginFieldCustomerId,_tmpLoginCustomerId,_tmpPinsAreVolatile,_tmpCapabilities,_tmpCustomerIdPassword,_tmpConsentAction);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when a converter throws partway through, so a failing row does
      // not leak it.
      _cursor.close();
    }
  }

  // Returns the pooled query statement once this callable is collected.
  public final void finalize() {
    // Because release happens here rather than after call, the query stays usable across repeated
    // calls, but when it returns to the pool depends on garbage collection.
    _statement.release();
  }
}
