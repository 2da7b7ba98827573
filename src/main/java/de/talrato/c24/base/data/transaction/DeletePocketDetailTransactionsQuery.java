/*
 * Supplies Room with a reusable statement that empties the pocket_detail_transactions table; it
 * has no placeholders, so callers acquire and execute it without binding anything.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePocketDetailTransactionsQuery extends SharedSQLiteStatement {

    public DeletePocketDetailTransactionsQuery(PocketDetailTransactionDao pocketDetailTransactionDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM pocket_detail_transactions";
    }
}
