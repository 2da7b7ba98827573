/*
 * Maps every row of a prepared bank_search_keys query into BankSearchKeyEntity objects.
 * BankSearchKeyDaoImpl.observeAll passes it to the invalidation tracker's LiveData, which calls
 * call() again whenever the table changes. The statement is therefore kept across calls: call
 * closes only its cursor, and the statement returns to the pool in finalize once the callable is
 * collected. Columns are read by fixed position, logo URLs go through the DAO's converters,
 * visible is read from an integer, and every column except id may be NULL.
 */
package de.talrato.c24.base.data.banking.importbank;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryBankSearchKeysCallable implements Callable {
    public final BankSearchKeyDaoImpl dao;

    /**
     * Owned by this callable from construction; it is reused on each call and released only in
     * finalize.
     */
    public final RoomSQLiteQuery statement;

    public QueryBankSearchKeysCallable(final BankSearchKeyDaoImpl dao,
            final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.database;
        // Both are taken from the DAO at call time, so every run uses the DAO's final converters
        // instance.
        final ConverterUtils __converters = this.dao.converters;
        final Cursor _cursor = DBUtil.query(__db, this.statement, false);
        try {
            // Positions 0 to 8 assume the statement selects id, bank_circle_logo_url,
            // bank_group_id, bank_group_logo_url, bank_group_name, bank_group_key, visible,
            // default_bank_id and search_placeholder in that order, as the query built in
            // observeAll does.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfBankCircleLogoUrl = 1;
            final int _cursorIndexOfBankGroupId = 2;
            final int _cursorIndexOfBankGroupLogoUrl = 3;
            final int _cursorIndexOfBankGroupName = 4;
            final int _cursorIndexOfBankGroupKey = 5;
            final int _cursorIndexOfVisible = 6;
            final int _cursorIndexOfDefaultBankId = 7;
            final int _cursorIndexOfSearchPlaceholder = 8;
            // Sized to the row count; an empty table yields an empty list, never null.
            final ArrayList<BankSearchKeyEntity> _result = new ArrayList<BankSearchKeyEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BankSearchKeyEntity _item;
                final int _tmpId;
                // id is read without a NULL check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final GraphicUrl _tmpBankCircleLogoUrl;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBankCircleLogoUrl)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBankCircleLogoUrl);
                }
                // A NULL column reaches the converter as null.
                _tmpBankCircleLogoUrl = __converters.jsonToGraphicUrl(_tmp);
                final String _tmpBankGroupId;
                if (_cursor.isNull(_cursorIndexOfBankGroupId)) {
                    _tmpBankGroupId = null;
                } else {
                    _tmpBankGroupId = _cursor.getString(_cursorIndexOfBankGroupId);
                }
                final GraphicUrl _tmpBankGroupLogoUrl;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBankGroupLogoUrl)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBankGroupLogoUrl);
                }
                _tmpBankGroupLogoUrl = __converters.jsonToGraphicUrl(_tmp_1);
                final String _tmpBankGroupName;
                if (_cursor.isNull(_cursorIndexOfBankGroupName)) {
                    _tmpBankGroupName = null;
                } else {
                    _tmpBankGroupName = _cursor.getString(_cursorIndexOfBankGroupName);
                }
                final String _tmpBankGroupKey;
                if (_cursor.isNull(_cursorIndexOfBankGroupKey)) {
                    _tmpBankGroupKey = null;
                } else {
                    _tmpBankGroupKey = _cursor.getString(_cursorIndexOfBankGroupKey);
                }
                // A NULL visible stays null, 0 maps to false and any other integer maps to true,
                // so a stored 1 gives true.
                final Boolean _tmpVisible;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfVisible)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
                }
                if (_tmp_2 == null) {
                    _tmpVisible = null;
                } else {
                    _tmpVisible = _tmp_2.intValue() != 0;
                }
                final String _tmpDefaultBankId;
                if (_cursor.isNull(_cursorIndexOfDefaultBankId)) {
                    _tmpDefaultBankId = null;
                } else {
                    _tmpDefaultBankId = _cursor.getString(_cursorIndexOfDefaultBankId);
                }
                final String _tmpSearchPlaceholder;
                if (_cursor.isNull(_cursorIndexOfSearchPlaceholder)) {
                    _tmpSearchPlaceholder = null;
                } else {
                    _tmpSearchPlaceholder = _cursor.getString(_cursorIndexOfSearchPlaceholder);
                }
                _item = new BankSearchKeyEntity(_tmpId,_tmpBankCircleLogoUrl,_tmpBankGroupId,_tmpBankGroupLogoUrl,_tmpBankGroupName,_tmpBankGroupKey,_tmpVisible,_tmpDefaultBankId,_tmpSearchPlaceholder);
                _result.add(_item);
            }
            // A new list is built on each run, so a LiveData observer receives a fresh list on
            // every change.
            return _result;
        } finally {
            // Only the cursor is closed here; releasing the statement would break the next re-run.
            _cursor.close();
        }
    }

    /**
     * Returns the pooled statement when the callable is garbage-collected, which is the only place
     * it is released.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
