/*
 * Loads at most one row from a prepared query and maps it to a TransactionTemplateEntity, or
 * returns null when the query yields no rows. call runs the query, looks up column positions by
 * name and reads only the first row. It then closes the cursor and releases the query, so the
 * query object is handed back after this single run.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GetByUuidCallable implements Callable {
    public final TransactionTemplateDaoImpl owner;
    
    public final RoomSQLiteQuery statement;
    
    public GetByUuidCallable(TransactionTemplateDaoImpl owner, RoomSQLiteQuery statement) {
        super();
        this.owner = owner;
        this.statement = statement;
    }
    
    @Override
    public final Object call() {
        // The false argument tells DBUtil not to copy the cursor into memory. Rows are read from
        // the live cursor, which the finally closes.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(this.owner.database, this.statement, false);
        try {
            // Columns are found by name, so their order in the result does not matter. A missing
            // column, such as bank_name, throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfRecipient = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
            final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfPurpose = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
            final int _cursorIndexOfBankName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
            final int _cursorIndexOfImageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final TransactionTemplateEntity _result;
            // moveToFirst is false on an empty result, which yields null. If several rows match,
            // only the first is mapped.
            if (_cursor.moveToFirst()) {
                final java.lang.String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final java.lang.String _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
                final java.lang.String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                // Only the four optional columns are checked for NULL. uuid, recipient and iban
                // are read as they are.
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
                _result = new TransactionTemplateEntity(_tmpUuid,_tmpRecipient,_tmpIban,_tmpAmount,_tmpPurpose,_tmpBankName,_tmpImageName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both steps run whether mapping succeeds or throws, so an exception while reading
            // rows does not leave the cursor open or the pooled query held.
            _cursor.close();
            this.statement.release();
        }
    }
}
