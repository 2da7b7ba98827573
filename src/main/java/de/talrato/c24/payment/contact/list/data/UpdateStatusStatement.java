/*
 * Reusable statement behind updateStatus that rewrites only the status column of one row; index 1
 * takes the status JSON and index 2 the id.
 */
package de.talrato.c24.payment.contact.list.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStatusStatement extends SharedSQLiteStatement {

    public UpdateStatusStatement(ContactTransactionDao2 contactTransactionDao2, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE contact_transaction SET status = ? WHERE id = ?";
    }
}
