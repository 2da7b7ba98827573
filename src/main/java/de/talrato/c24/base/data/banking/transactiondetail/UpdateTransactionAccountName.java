/*
 * Provides a reusable Room UPDATE that sets account_name on every transaction_details row of one
 * account; callers bind the new name at position 1 and the account number at position 2.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTransactionAccountName extends SharedSQLiteStatement {
    public UpdateTransactionAccountName(TransactionDetailDaoImpl transactionDetailDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE transaction_details SET account_name = ? WHERE account_number = ?";
    }
}
