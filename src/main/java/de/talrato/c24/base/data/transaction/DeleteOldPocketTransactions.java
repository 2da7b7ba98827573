/*
 * Trims pocket_detail_transactions to the newest N rows by booking_date, N being the bound limit:
 * with 100 rows and N = 30, 70 are deleted; N = 0 deletes every row.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldPocketTransactions extends SharedSQLiteStatement {
    public DeleteOldPocketTransactions(PocketDetailTransactionDao pocketDetailTransactionDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM pocket_detail_transactions WHERE id NOT IN (SELECT id FROM pocket_detail_transactions ORDER BY booking_date DESC LIMIT ?)";
    }
}
