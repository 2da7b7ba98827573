/*
 * Query callable behind the DAO's name-sorted contact Flow. Each call runs the stored SELECT
 * against the DAO's database and maps every row to a ContactBookEntity. The same query object
 * serves every re-run, so it is released only in finalize, never after a single call.
 */
package de.talrato.c24.payment.contact.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class ContactListCallable implements Callable {
    public final ContactDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public ContactListCallable(ContactDaoImpl2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // These fixed positions follow the aliased SELECT built in getContactsSortedByName;
            // changing one requires changing the other.
            int _cursorIndexOfPhoneNumber = 0;
            int _cursorIndexOfHashPhoneNumber = 1;
            int _cursorIndexOfIban = 2;
            int _cursorIndexOfName = 3;
            int _cursorIndexOfUnseenMessageCounter = 4;
            int _cursorIndexOfLastMessage = 5;
            int _cursorIndexOfContactImage = 6;
            // Rows keep the query's ORDER BY name ASC; no rows give an empty list.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                // Hash, name, date and image may be NULL and are mapped to null; phone number and
                // iban are read without a check.
                String _tmpHashPhoneNumber = _cursor.isNull(_cursorIndexOfHashPhoneNumber) ? null : _cursor.getString(_cursorIndexOfHashPhoneNumber);
                String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpUnseenMessageCounter = _cursor.getInt(_cursorIndexOfUnseenMessageCounter);
                Long _tmp = _cursor.isNull(_cursorIndexOfLastMessage) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessage));
                Date _tmpLastMessage = ConverterUtils.fromTimestamp(_tmp);
                String _tmp2;
                if (_cursor.isNull(_cursorIndexOfContactImage)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor.getString(_cursorIndexOfContactImage);
                }
                ContactImage _tmpContactImage = DatabaseConverters.toContactImage(_tmp2);
                ContactBookEntity contact = new ContactBookEntity(_tmpPhoneNumber, _tmpHashPhoneNumber, _tmpIban, _tmpName, _tmpUnseenMessageCounter, _tmpLastMessage, _tmpContactImage);
                _result.add(contact);
            }
            return _result;
        } finally {
            // Only the cursor is closed per run; the query stays open for the next table change.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
