/*
 * Supplies Room with a reusable statement that takes no parameters and deletes every row of
 * excluded_transactions. The DAO argument is not stored; only the database reaches the base class.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllExcludedTransactionsQuery extends SharedSQLiteStatement {
    public DeleteAllExcludedTransactionsQuery(ExcludedTransactionDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from excluded_transactions";
    }
}
