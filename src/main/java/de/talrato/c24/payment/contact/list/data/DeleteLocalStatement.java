/*
 * Holds the reusable delete behind deleteExpiredTransactions: rows with a date earlier than the
 * bound timestamp and source 'LOCAL' are removed.
 */
package de.talrato.c24.payment.contact.list.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteLocalStatement extends SharedSQLiteStatement {

    public DeleteLocalStatement(ContactTransactionDao2 contactTransactionDao2, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "\n        DELETE FROM contact_transaction\n        WHERE       date < ? AND source = 'LOCAL'";
    }
}
