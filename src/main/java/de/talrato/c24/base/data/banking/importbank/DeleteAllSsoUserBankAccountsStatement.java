/*
 * Shared, reusable statement that empties the sso_user_bank_accounts table; it has no parameters,
 * so callers bind nothing before executing it.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSsoUserBankAccountsStatement extends SharedSQLiteStatement {
    public DeleteAllSsoUserBankAccountsStatement(final SsoUserBankAccountDaoImpl dao,
            final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM sso_user_bank_accounts";
    }
}
