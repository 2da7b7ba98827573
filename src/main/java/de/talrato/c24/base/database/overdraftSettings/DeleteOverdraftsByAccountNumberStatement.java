/*
 * Supplies the SQL for a shared, reusable Room statement that deletes every overdraft_settings row
 * belonging to one account; the caller binds the account number to parameter 1 before executing
 * it.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOverdraftsByAccountNumberStatement extends SharedSQLiteStatement {
    public DeleteOverdraftsByAccountNumberStatement(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE from overdraft_settings where account_number = ?";
    }
}
