/*
 * Room statement that deletes every banking_accounts row whose account_number equals the bound
 * value.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAccountStatement extends SharedSQLiteStatement {
    public DeleteAccountStatement(AccountDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    /**
     * SharedSQLiteStatement compiles this query once and reuses it between acquire and release.
     */
    @Override
    public final String createQuery() {
        // Bind the account number at index 1.
        return "DELETE FROM banking_accounts WHERE account_number = ?";
    }
}
