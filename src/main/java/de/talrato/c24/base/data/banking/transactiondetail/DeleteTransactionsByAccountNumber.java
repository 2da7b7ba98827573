/*
 * Provides a reusable Room statement that deletes the rows of account_detail_transactions for one
 * account; the caller binds the account number at position 1 before each run.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTransactionsByAccountNumber extends SharedSQLiteStatement {

    public DeleteTransactionsByAccountNumber(TransactionDetailDaoImpl transactionDetailDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM account_detail_transactions WHERE account_number = ?";
    }
}
