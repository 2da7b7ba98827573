/*
 * Holds the reusable Room SQL that keeps the newest Remote-source transactions, by booking_date,
 * up to the bound limit, and deletes every other row, including rows whose source is not Remote.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldRemoteTransactionsQuery extends SharedSQLiteStatement {

    public DeleteOldRemoteTransactionsQuery(TransactionDaoImpl transactionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // With the limit bound to 50, the 50 Remote rows with the latest booking_date survive; if
        // the limit is 0, the subquery is empty and every row is deleted.
        return "DELETE FROM transactions WHERE id NOT IN (SELECT id FROM transactions WHERE source == 'Remote' ORDER BY booking_date DESC LIMIT ?)";
    }
}
