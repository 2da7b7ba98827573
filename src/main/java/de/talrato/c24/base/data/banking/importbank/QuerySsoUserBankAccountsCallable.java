/*
 * Maps every row of a prepared sso_user_bank_accounts query into SsoUserBankAccountEntity objects.
 * The bank id list and the graphic URL are parsed from their text columns through the DAO's two
 * converter objects, iban is read directly, and name may be NULL. Like the bank-search-key query
 * callable, call closes only the cursor, and the statement is released in finalize so that
 * repeated runs can reuse it.
 */
package de.talrato.c24.base.data.banking.importbank;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QuerySsoUserBankAccountsCallable implements Callable {
    public final SsoUserBankAccountDaoImpl dao;

    /**
     * Kept for every call and released only in finalize.
     */
    public final RoomSQLiteQuery statement;

    public QuerySsoUserBankAccountsCallable(final SsoUserBankAccountDaoImpl dao,
            final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.__db;
        final Cursor _cursor = DBUtil.query(__db, this.statement, false);
        try {
            // These positions assume the statement selects iban, bank_ids, graphic_url and name in
            // columns 0 to 3.
            final int _cursorIndexOfIban = 0;
            final int _cursorIndexOfBankIds = 1;
            final int _cursorIndexOfGraphicUrl = 2;
            final int _cursorIndexOfName = 3;
            final ArrayList<SsoUserBankAccountEntity> _result = new ArrayList<SsoUserBankAccountEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SsoUserBankAccountEntity _item;
                final String _tmpIban;
                // iban is read with no NULL check, unlike the other three columns.
                _tmpIban = _cursor.getString(_cursorIndexOfIban);
                final List<String> _tmpBankIds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBankIds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBankIds);
                }
                // getClass throws if the DAO's converters field is null; toStringList itself is
                // static and receives null for a NULL column.
                this.dao.__databaseConverters.getClass();
                _tmpBankIds = DatabaseConverters.toStringList(_tmp);
                final GraphicUrl _tmpGraphicUrl;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfGraphicUrl)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfGraphicUrl);
                }
                this.dao.converterUtils.getClass();
                _tmpGraphicUrl = ConverterUtils.jsonToGraphicUrl(_tmp_1);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item = new SsoUserBankAccountEntity(_tmpIban,_tmpBankIds,_tmpGraphicUrl,_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement stays open for the next run.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
