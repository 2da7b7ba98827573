/*
 * Maps the rows of a Room query on the DAO's database to ContactTransactionEntity objects. The
 * call method assumes fixed column positions 0 to 12. NamedTransactionListQueryCallable finds the
 * positions by name and reuses the same readRows. readRows treats status, date and source as
 * required. It throws on the first row where one of them is missing, so the caller gets no partial
 * list.
 */
package de.talrato.c24.payment.contact.list.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity;
import de.talrato.c24.base.data.contact.data.TransactionSource;
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the contact transactions of a query whose columns come in the table's order (id first,
 * source last). The query stays with this callable, which a flow runs again on every change.
 */
public final class TransactionListQueryCallable implements Callable<List<ContactTransactionEntity>> {
    public final ContactTransactionDao2 dao;
    public final RoomSQLiteQuery query;

    public TransactionListQueryCallable(ContactTransactionDao2 contactTransactionDao2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = contactTransactionDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final List<ContactTransactionEntity> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Position i is taken to be the i-th table column, which holds for a SELECT * on
            // contact_transaction; a query with other columns or another order needs the named
            // variant.
            return readRows(cursor, new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds one entity per row; columns[i] is the cursor index of the i-th table column.
     */
    static List<ContactTransactionEntity> readRows(Cursor cursor, int[] columns) {
        // getCount only sizes the list ahead of time; the rows are read by moving the cursor.
        List<ContactTransactionEntity> result = new ArrayList<>(cursor.getCount());
        // The cursor starts before the first row, so the first moveToNext lands on row 0; an empty
        // result returns an empty list.
        while (cursor.moveToNext()) {
            // A null status aborts the whole read with IllegalStateException; the caller's finally
            // block still closes the cursor.
            ContactMoneyRequestStatus status = DatabaseConverters.INSTANCE.toContactMoneyRequestStatus(string(cursor, columns[6]));
            if (status == null) {
                throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus', but it was NULL.");
            }
            // isNull is checked before getLong because getLong cannot report a NULL; a NULL date
            // ends as null and throws below.
            Date date = ConverterUtils.fromTimestamp(cursor.isNull(columns[8]) ? null : cursor.getLong(columns[8]));
            if (date == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            // Only the expiry may stay null; it is passed on as is.
            Date expiresAt = ConverterUtils.fromTimestamp(cursor.isNull(columns[9]) ? null : cursor.getLong(columns[9]));
            TransactionSource source = DatabaseConverters.INSTANCE.toContactEnum(string(cursor, columns[12]));
            if (source == null) {
                throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.contact.data.TransactionSourceEnum', but it was NULL.");
            }
            // The id (column 0) and the instructed id (column 2) are read with getString and no
            // null check, since they form the key.
            result.add(new ContactTransactionEntity(
                    cursor.getString(columns[0]),
                    string(cursor, columns[1]),
                    cursor.getString(columns[2]),
                    string(cursor, columns[3]),
                    string(cursor, columns[4]),
                    string(cursor, columns[5]),
                    status,
                    string(cursor, columns[7]),
                    date,
                    expiresAt,
                    string(cursor, columns[10]),
                    ContactTransactionDao2.parseMessageType(cursor.getString(columns[11])),
                    source));
        }
        return result;
    }

    /**
     * Returns null for a NULL column instead of relying on what getString gives for it.
     */
    private static String string(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }
}
