/*
 * Supplies a reusable statement that deletes the excluded_transactions rows whose id equals
 * parameter 1; ExcludedTransactionDaoImpl.markTransactionSeenById binds that parameter as a
 * string.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteExcludedTransactionByIdQuery extends SharedSQLiteStatement {
    public DeleteExcludedTransactionByIdQuery(ExcludedTransactionDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM excluded_transactions WHERE id = ?";
    }
}
