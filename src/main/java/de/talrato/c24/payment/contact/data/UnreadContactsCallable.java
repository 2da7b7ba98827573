/*
 * Query callable behind the DAO's unread-messages Flow. Each call runs the stored join query and
 * maps each row to a ContactBookEntity, with the counter and date taken from the unread-messages
 * table. The query is reused across re-runs and released only in finalize.
 */
package de.talrato.c24.payment.contact.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class UnreadContactsCallable implements Callable {
    public final ContactDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public UnreadContactsCallable(ContactDaoImpl2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // These positions follow the join's SELECT, which lists image before counter and date.
            // They differ from ContactListCallable's order, so the two sets cannot be swapped.
            int _cursorIndexOfPhoneNumber = 0;
            int _cursorIndexOfHashPhoneNumber = 1;
            int _cursorIndexOfIban = 2;
            int _cursorIndexOfName = 3;
            int _cursorIndexOfContactImage = 4;
            int _cursorIndexOfUnseenMessageCounter = 5;
            int _cursorIndexOfLastMessageDate = 6;
            // Rows keep the query's ORDER BY; a table without contacts gives an empty list.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String _tmpHashPhoneNumber = _cursor.isNull(_cursorIndexOfHashPhoneNumber) ? null : _cursor.getString(_cursorIndexOfHashPhoneNumber);
                String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfContactImage)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfContactImage);
                }
                ContactImage _tmpContactImage = DatabaseConverters.toContactImage(_tmp);
                // The counter is read without an isNull check while the date has one, so a contact
                // without an unread row gets a null date.
                int _tmpUnseenMessageCounter = _cursor.getInt(_cursorIndexOfUnseenMessageCounter);
                Long _tmp2 = _cursor.isNull(_cursorIndexOfLastMessageDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessageDate));
                Date _tmpLastMessage = ConverterUtils.fromTimestamp(_tmp2);
                ContactBookEntity item = new ContactBookEntity(_tmpPhoneNumber, _tmpHashPhoneNumber, _tmpIban, _tmpName, _tmpUnseenMessageCounter, _tmpLastMessage, _tmpContactImage);
                _result.add(item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the query is kept for the next change to either
            // observed table.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
