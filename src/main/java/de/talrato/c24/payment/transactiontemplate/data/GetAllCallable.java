/*
 * Reads every row a prepared query returns into a list of TransactionTemplateEntity objects, as a
 * Callable run through the owner DAO. call runs the query, maps each cursor row by fixed column
 * positions and closes the cursor. The query object is released only in finalize, not after each
 * call, so call can run more than once on the same query.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GetAllCallable implements Callable {
    public final TransactionTemplateDaoImpl owner;
    
    public final RoomSQLiteQuery statement;
    
    public GetAllCallable(TransactionTemplateDaoImpl owner, RoomSQLiteQuery statement) {
        super();
        this.owner = owner;
        this.statement = statement;
    }
    
    @Override
    public final Object call() {
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(this.owner.database, this.statement, false);
        try {
            // Column positions are fixed at 0 to 6. The query must therefore select uuid,
            // recipient, iban, amount, purpose, bank_name and image in exactly this order, or
            // values land in the wrong fields.
            int _cursorIndexOfUuid = 0;
            int _cursorIndexOfRecipient = 1;
            int _cursorIndexOfIban = 2;
            int _cursorIndexOfAmount = 3;
            int _cursorIndexOfPurpose = 4;
            int _cursorIndexOfBankName = 5;
            int _cursorIndexOfImageName = 6;
            // getCount sizes the list up front. An empty result gives an empty list, not null.
            final java.util.List _result = new java.util.ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TransactionTemplateEntity _item;
                final java.lang.String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final java.lang.String _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
                final java.lang.String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                // amount, purpose, bank name and image may be NULL and map to null fields. uuid,
                // recipient and iban are read without a NULL check.
                final java.lang.String _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                }
                final java.lang.String _tmpPurpose;
                if (_cursor.isNull(_cursorIndexOfPurpose)) {
                    _tmpPurpose = null;
                } else {
                    _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
                }
                final java.lang.String _tmpBankName;
                if (_cursor.isNull(_cursorIndexOfBankName)) {
                    _tmpBankName = null;
                } else {
                    _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                }
                final java.lang.String _tmpImageName;
                if (_cursor.isNull(_cursorIndexOfImageName)) {
                    _tmpImageName = null;
                } else {
                    _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                }
                _item = new TransactionTemplateEntity(_tmpUuid,_tmpRecipient,_tmpIban,_tmpAmount,_tmpPurpose,_tmpBankName,_tmpImageName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
    
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
