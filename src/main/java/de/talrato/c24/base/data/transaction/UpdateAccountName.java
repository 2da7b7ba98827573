/*
 * Renames an account in every transactions row for it: the first bound value is the new
 * account_name, the second the account_number to match.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAccountName extends SharedSQLiteStatement {
    public UpdateAccountName(TransactionDaoImpl transactionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE transactions SET account_name = ? WHERE account_number = ?";
    }
}
