/*
 * Deletes transactions rows of one account number; IS matches like = except that binding NULL also
 * removes rows whose account_number is NULL.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTransactionsByAccount extends SharedSQLiteStatement {
    public DeleteTransactionsByAccount(TransactionDaoImpl transactionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM transactions WHERE account_number is ?";
    }
}
