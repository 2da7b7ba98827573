/*
 * Room data-access implementation for the contact_book table. Writes run through small Callable
 * objects passed to CoroutinesRoom.execute, and those callables reach back into this DAO's __db
 * and adapter fields, so the fields must be set before any write starts. Blocking reads build a
 * RoomSQLiteQuery, map each cursor row into a ContactBookEntity and release the query in a finally
 * block. The two Flow reads instead hand their query to a callable that Room re-runs whenever an
 * observed table changes. Nullable columns are read with isNull checks, while phone_number and
 * iban are read directly.
 */
package de.talrato.c24.payment.contact.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ContactDaoImpl2 extends ContactDatabase {
    public final ConverterUtils dateConverter = new ConverterUtils();
    public final DatabaseConverters imageConverter = DatabaseConverters.INSTANCE;
    /**
     * The database shared with every callable and adapter created here; all transactions and
     * queries go through it.
     */
    public final RoomDatabase __db;
    /**
     * Used by InsertContactCallable and InsertContactsCallable. Its INSERT OR IGNORE skips any row
     * that hits a table constraint.
     */
    public final ContactInsertAdapter insertAdapter;
    /**
     * Used by UpdateContactCallable and UpdateContactsCallable; it matches rows by iban.
     */
    public final ContactUpdateAdapter updateAdapter;

    /**
     * Each adapter gets this DAO and the same database, so its statements are prepared against it.
     */
    public ContactDaoImpl2(@androidx.annotation.NonNull RoomDatabase __db) {
        this.__db = __db;
        this.insertAdapter = new ContactInsertAdapter(this, __db);
        // the delete adapter is created but not kept
        new ContactDeleteAdapter(this, __db);
        this.updateAdapter = new ContactUpdateAdapter(this, __db);
    }

    /**
     * Inserts one contact on Room's write path inside its own transaction and resumes the
     * coroutine with the new row id, which is -1 when the insert was ignored. The cast throws
     * ClassCastException for anything but a ContactBookEntity.
     */
    @Override
    public final Object tryInsertOne(Object contact, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertContactCallable(this, (ContactBookEntity) contact), continuation);
    }

    /**
     * Inserts the whole list in one transaction and resumes with one row id per contact in input
     * order, with -1 for each ignored row.
     */
    @Override
    public final Object tryInsertAll(List contacts, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertContactsCallable(this, contacts), continuation);
    }

    /**
     * This runs an UPDATE matched on the contact's iban, not an insert. A contact whose iban has
     * no stored row changes nothing. Resumes with Unit.
     */
    @Override
    public final Object fallbackInsertOne(Object contact, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new UpdateContactCallable(this, (ContactBookEntity) contact), continuation);
    }

    /**
     * Updates each listed contact by iban in one transaction, so one failing update rolls back the
     * rest.
     */
    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new UpdateContactsCallable(this, list), continuation);
    }

    /**
     * Runs a DaoCallDispatcher built from this DAO and the list inside a suspending Room
     * transaction, so every database call it makes commits or rolls back together.
     */
    @Override
    public final Object insertAll(List list, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, list, 3), continuation);
    }

    // Deletes every contact whose IBAN is not in the given list.
    @Override
    public final void insertContactBookMessages(ArrayList ibanList) {
        RoomDatabase __db = this.__db;
        // The helper builds the DELETE text from the given list between the fixed prefix and the
        // closing parenthesis, then compiles it on this database.
        SupportSQLiteStatement _stmt = MobileNumberVerificationHelpers.compileSqlStatement(ibanList,
                MobileNumberVerificationHelpers.beginSqlBuilder(__db, "DELETE from contact_book WHERE iban NOT IN ("), ")", __db);
        // SQLite bind indexes start at 1, and each IBAN is bound in list order: for ["A", "B"],
        // "A" goes to 1 and "B" to 2.
        int _argIndex = 1;
        // Each element is cast to String here, so a list holding any other type fails with
        // ClassCastException before anything is deleted.
        for (String _item : (ArrayList<String>) ibanList) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The transaction starts only after all values are bound. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the deletion back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final ArrayList getContactBookMessages() {
        // The SELECT lists the columns in a fixed order with aliases, which lets the reads below
        // use hard-coded positions 0 to 6 instead of looking them up.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select `contact_book`.`phone_number` AS `phone_number`, `contact_book`.`hash_phone_number` AS `hash_phone_number`, `contact_book`.`iban` AS `iban`, `contact_book`.`name` AS `name`, `contact_book`.`unseen_message_counter` AS `unseen_message_counter`, `contact_book`.`last_message_date` AS `last_message_date`, `contact_book`.`image` AS `image` FROM contact_book",
                0);
        // Room's guard against running this blocking read from code inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false);
        try {
            // These positions must follow the SELECT list. Reordering or adding a column there
            // without changing them reads the wrong values.
            int _cursorIndexOfPhoneNumber = 0;
            int _cursorIndexOfHashPhoneNumber = 1;
            int _cursorIndexOfIban = 2;
            int _cursorIndexOfName = 3;
            int _cursorIndexOfUnseenMessageCounter = 4;
            int _cursorIndexOfLastMessageDate = 5;
            int _cursorIndexOfContactImage = 6;
            // The list is sized to the row count up front; an empty table gives an empty list,
            // never null.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // phone_number and iban are read without a null check, while hash, name, date and
                // image may be NULL and become null.
                String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String _tmpHashPhoneNumber = _cursor.isNull(_cursorIndexOfHashPhoneNumber) ? null : _cursor.getString(_cursorIndexOfHashPhoneNumber);
                String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpUnseenMessageCounter = _cursor.getInt(_cursorIndexOfUnseenMessageCounter);
                // The date column holds a number. NULL stays null here, and ConverterUtils turns
                // the Long, or null, into the Date.
                Long _tmp2 = _cursor.isNull(_cursorIndexOfLastMessageDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessageDate));
                Date _tmpLastMessage = ConverterUtils.fromTimestamp(_tmp2);
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfContactImage)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfContactImage);
                }
                // The image column holds text that the converter maps to a ContactImage; the
                // insert and update adapters write it as Gson JSON.
                ContactImage _tmpContactImage = DatabaseConverters.toContactImage(_tmp);
                ContactBookEntity item = new ContactBookEntity(_tmpPhoneNumber, _tmpHashPhoneNumber, _tmpIban, _tmpName, _tmpUnseenMessageCounter, _tmpLastMessage, _tmpContactImage);
                _result.add(item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping throws;
            // the query must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ContactBookEntity getContactMoneyRequests(String phoneNumber) {
        // LIMIT 1 means at most one row comes back, even if several contacts share the phone
        // number.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM contact_book where phone_number = ? LIMIT 1", 1);
        _statement.bindString(1, phoneNumber);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false);
        try {
            // SELECT * does not fix the column order, so each index is looked up by name; a
            // missing column throws IllegalArgumentException.
            int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            int _cursorIndexOfHashPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hash_phone_number");
            int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfUnseenMessageCounter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unseen_message_counter");
            int _cursorIndexOfLastMessageDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_date");
            int _cursorIndexOfContactImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            ContactBookEntity item = null;
            // With no matching row, moveToFirst is false and the method returns null.
            if (_cursor.moveToFirst()) {
                String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String _tmpHashPhoneNumber = _cursor.isNull(_cursorIndexOfHashPhoneNumber) ? null : _cursor.getString(_cursorIndexOfHashPhoneNumber);
                String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpUnseenMessageCounter = _cursor.getInt(_cursorIndexOfUnseenMessageCounter);
                Long _tmp = _cursor.isNull(_cursorIndexOfLastMessageDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessageDate));
                Date _tmpLastMessage = ConverterUtils.fromTimestamp(_tmp);
                String _tmp2;
                if (_cursor.isNull(_cursorIndexOfContactImage)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor.getString(_cursorIndexOfContactImage);
                }
                item = new ContactBookEntity(_tmpPhoneNumber, _tmpHashPhoneNumber, _tmpIban, _tmpName, _tmpUnseenMessageCounter, _tmpLastMessage, DatabaseConverters.toContactImage(_tmp2));
            }
            return item;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ContactBookEntity getContactMoneyRequestsByHash(String hashPhoneNumber) {
        // Same single-row mapping as the phone-number lookup, keyed on hash_phone_number. A
        // contact stored with a NULL hash never matches, because NULL = ? is never true.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM contact_book where hash_phone_number = ? LIMIT 1", 1);
        _statement.bindString(1, hashPhoneNumber);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            int _cursorIndexOfHashPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hash_phone_number");
            int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfUnseenMessageCounter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unseen_message_counter");
            int _cursorIndexOfLastMessageDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_date");
            int _cursorIndexOfContactImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            ContactBookEntity item = null;
            if (_cursor.moveToFirst()) {
                String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String _tmpHashPhoneNumber = _cursor.isNull(_cursorIndexOfHashPhoneNumber) ? null : _cursor.getString(_cursorIndexOfHashPhoneNumber);
                String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpUnseenMessageCounter = _cursor.getInt(_cursorIndexOfUnseenMessageCounter);
                Long _tmp = _cursor.isNull(_cursorIndexOfLastMessageDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessageDate));
                Date _tmpLastMessage = ConverterUtils.fromTimestamp(_tmp);
                String _tmp2;
                if (_cursor.isNull(_cursorIndexOfContactImage)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor.getString(_cursorIndexOfContactImage);
                }
                item = new ContactBookEntity(_tmpPhoneNumber, _tmpHashPhoneNumber, _tmpIban, _tmpName, _tmpUnseenMessageCounter, _tmpLastMessage, DatabaseConverters.toContactImage(_tmp2));
            }
            return item;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ContactBookEntity getContactMoneyRequestsByStatus(String iban) {
        // Looks a contact up by iban, the column the update and delete adapters also match on;
        // returns null when none matches.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM contact_book where iban = ? LIMIT 1", 1);
        _statement.bindString(1, iban);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            int _cursorIndexOfHashPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hash_phone_number");
            int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfUnseenMessageCounter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unseen_message_counter");
            int _cursorIndexOfLastMessageDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_date");
            int _cursorIndexOfContactImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            ContactBookEntity item = null;
            if (_cursor.moveToFirst()) {
                String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String _tmpHashPhoneNumber = _cursor.isNull(_cursorIndexOfHashPhoneNumber) ? null : _cursor.getString(_cursorIndexOfHashPhoneNumber);
                String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpUnseenMessageCounter = _cursor.getInt(_cursorIndexOfUnseenMessageCounter);
                Long _tmp = _cursor.isNull(_cursorIndexOfLastMessageDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessageDate));
                Date _tmpLastMessage = ConverterUtils.fromTimestamp(_tmp);
                String _tmp2;
                if (_cursor.isNull(_cursorIndexOfContactImage)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor.getString(_cursorIndexOfContactImage);
                }
                item = new ContactBookEntity(_tmpPhoneNumber, _tmpHashPhoneNumber, _tmpIban, _tmpName, _tmpUnseenMessageCounter, _tmpLastMessage, DatabaseConverters.toContactImage(_tmp2));
            }
            return item;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final Flow getContactsSortedByName() {
        // The query is not released here. ContactListCallable keeps it for every re-run and
        // releases it when it is finalized.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `contact_book`.`phone_number` AS `phone_number`, `contact_book`.`hash_phone_number` AS `hash_phone_number`, `contact_book`.`iban` AS `iban`, `contact_book`.`name` AS `name`, `contact_book`.`unseen_message_counter` AS `unseen_message_counter`, `contact_book`.`last_message_date` AS `last_message_date`, `contact_book`.`image` AS `image` from contact_book ORDER BY name ASC",
                0);
        // Room re-runs the callable each time contact_book changes and emits the new list; false
        // means each run is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"contact_book"}, new ContactListCallable(this, _statement));
    }

    @Override
    public final Flow getUnreadMessages() {
        // The LEFT OUTER JOIN keeps contacts with no unread row, giving them a NULL counter and
        // date. The first sort key is the name when the counter is 0 and 0 otherwise, and SQLite
        // sorts numbers before text, so contacts with unread messages or no unread row come first.
        // Among those, the second key sorts by date, newest first, with NULL-counter rows (key 0)
        // after dated ones. Example: A(2, date 500), B(1, 900), C with no row, D(0, "Anna") and
        // E(0, "Zoe") give B, A, C, D, E.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT          book.phone_number,\n                        book.hash_phone_number,\n                        book.iban,\n                        book.name,\n                        book.image,\n                        \n                        unread.unseen_message_counter AS unseen_message_counter,\n                        unread.last_message_date AS last_message_date\n        FROM            CONTACT_BOOK as book\n        LEFT OUTER JOIN contact_book_unread_messages as unread\n                     ON unread.hash_phone_number = book.hash_phone_number\n        ORDER BY    CASE WHEN unread.unseen_message_counter==0 THEN\n                        book.name\n                    ELSE\n                        0\n                    END ASC, \n                    CASE WHEN unread.unseen_message_counter>0 THEN\n                        unread.last_message_date\n                    ELSE\n                        0\n                    END DESC\n    ",
                0);
        // Both joined tables are observed, so a change to either re-runs the query. The callable
        // reads image at position 4 and counter and date at 5 and 6, matching this SELECT's order.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"CONTACT_BOOK", "contact_book_unread_messages"}, new UnreadContactsCallable(this, _statement));
    }

    @Override
    public final ArrayList getUnreadMessagesByHash(String hashPhoneNumber) {
        // The one argument is bound to both placeholders and matched as a substring of
        // phone_number or of name: "017" matches phone "0171234" and any name containing "017". A
        // % or _ inside the argument acts as a LIKE wildcard, and SQLite's LIKE ignores ASCII
        // case.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "\n        SELECT * FROM contact_book\n        WHERE \n            phone_number LIKE '%' || ? || '%'\n        OR\n            name LIKE '%' || ? || '%'\n    ", 2);
        _statement.bindString(1, hashPhoneNumber);
        _statement.bindString(2, hashPhoneNumber);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false);
        try {
            int _cursorIndexOfPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            int _cursorIndexOfHashPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hash_phone_number");
            int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfUnseenMessageCounter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unseen_message_counter");
            int _cursorIndexOfLastMessageDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_date");
            int _cursorIndexOfContactImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            // Every matching contact is returned in no guaranteed order, since the query has no
            // ORDER BY; no match gives an empty list.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                String _tmpHashPhoneNumber = _cursor.isNull(_cursorIndexOfHashPhoneNumber) ? null : _cursor.getString(_cursorIndexOfHashPhoneNumber);
                String _tmpIban = _cursor.getString(_cursorIndexOfIban);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                int _tmpUnseenMessageCounter = _cursor.getInt(_cursorIndexOfUnseenMessageCounter);
                Long _tmp = _cursor.isNull(_cursorIndexOfLastMessageDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastMessageDate));
                Date _tmpLastMessage = ConverterUtils.fromTimestamp(_tmp);
                String _tmp2;
                if (_cursor.isNull(_cursorIndexOfContactImage)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = _cursor.getString(_cursorIndexOfContactImage);
                }
                ContactImage _tmpContactImage = DatabaseConverters.toContactImage(_tmp2);
                ContactBookEntity item = new ContactBookEntity(_tmpPhoneNumber, _tmpHashPhoneNumber, _tmpIban, _tmpName, _tmpUnseenMessageCounter, _tmpLastMessage, _tmpContactImage);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
