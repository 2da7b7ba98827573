/*
 * Provides a reusable Room statement that deletes every row of the account_detail_transactions
 * table; it takes no parameters, and the DAO argument is unused.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAccountDetailTransactions extends SharedSQLiteStatement {

    public DeleteAllAccountDetailTransactions(TransactionDetailDaoImpl transactionDetailDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM account_detail_transactions";
    }
}
