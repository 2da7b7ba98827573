/*
 * Supplies Room with a reusable SQL statement that removes every row of
 * account_detail_transactions. The SharedSQLiteStatement base class compiles this SQL once and
 * hands the same compiled statement out on later acquisitions.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("all")
public final class DeleteAllTransactionsStatement extends SharedSQLiteStatement {
    public DeleteAllTransactionsStatement(TransactionDao2 transactionDao2, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String _query = "DELETE FROM account_detail_transactions";
        return _query;
    }
}
