/*
 * Room statement that empties the banking_accounts table in one statement, with no filter.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAccountsStatement extends SharedSQLiteStatement {
    public DeleteAllAccountsStatement(AccountDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    /**
     * SharedSQLiteStatement compiles this once and reuses it on each acquire.
     */
    @Override
    public final String createQuery() {
        // Deletes every stored account; it binds nothing.
        return "DELETE FROM banking_accounts";
    }
}
