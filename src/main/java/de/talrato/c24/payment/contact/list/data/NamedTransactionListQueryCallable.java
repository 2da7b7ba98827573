/*
 * Runs a Room query against the DAO's database and turns each row into a ContactTransactionEntity.
 * The index of each of the thirteen columns is looked up by name, so the query may return them in
 * any order. The index array then goes to TransactionListQueryCallable.readRows, which builds the
 * entities. The cursor is closed in the finally block, whether reading succeeds or throws.
 */
package de.talrato.c24.payment.contact.list.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the contact transactions of a SELECT * query, finding each column by its name.
 */
public final class NamedTransactionListQueryCallable implements Callable<List<ContactTransactionEntity>> {
    public final ContactTransactionDao2 dao;
    public final RoomSQLiteQuery query;

    public NamedTransactionListQueryCallable(ContactTransactionDao2 contactTransactionDao2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = contactTransactionDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final List<ContactTransactionEntity> call() {
        // The false means Room does not copy the cursor into memory first; null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // The order of these names must match the order readRows expects, where columns[i] is
            // the i-th table column, id first and source last.
            String[] names = {"id", "iban", "instructed_id", "user_phone_number", "from_phone_number", "amount",
                    "status", "purpose", "date", "expires_at", "name", "position", "source"};
            int[] columns = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                // Throws as soon as a name is absent from the cursor, before any row is read.
                columns[i] = CursorUtil.getColumnIndexOrThrow(cursor, names[i]);
            }
            return TransactionListQueryCallable.readRows(cursor, columns);
        } finally {
            cursor.close();
        }
    }
}
