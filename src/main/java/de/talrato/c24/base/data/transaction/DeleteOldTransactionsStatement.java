/*
 * Supplies a reusable delete that keeps only the newest rows of account_detail_transactions by
 * booking_date. The number of rows to keep is bound to its single placeholder.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("all")
public final class DeleteOldTransactionsStatement extends SharedSQLiteStatement {
    public DeleteOldTransactionsStatement(TransactionDao2 transactionDao2, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With 100 bound, the subquery lists the ids of the 100 rows with the latest booking
        // dates, and every row whose id is not among them is deleted.
        String _query = "DELETE FROM account_detail_transactions WHERE id NOT IN (SELECT id FROM account_detail_transactions ORDER BY booking_date DESC LIMIT ?)";
        return _query;
    }
}
