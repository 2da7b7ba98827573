/*
 * Supplies Room with a reusable statement that deletes every row of the transactions table; it
 * takes no bound arguments.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTransactionsQuery extends SharedSQLiteStatement {

    public DeleteTransactionsQuery(TransactionDaoImpl transactionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM transactions";
    }
}
