/*
 * Shared delete statement that removes each pocket_detail_transactions row for the bound account
 * number; because it compares with =, binding NULL matches no row.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePocketTransactionsByAccount extends SharedSQLiteStatement {
    public DeletePocketTransactionsByAccount(PocketDetailTransactionDao pocketDetailTransactionDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM pocket_detail_transactions WHERE account_number = ?";
    }
}
