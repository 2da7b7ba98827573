/*
 * Shared statement that deletes the sso_user_bank_accounts row whose iban equals its single
 * parameter; callers bind that parameter at index 1 before each execution.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSsoUserBankAccountByIbanStatement extends SharedSQLiteStatement {
    public DeleteSsoUserBankAccountByIbanStatement(final SsoUserBankAccountDaoImpl dao,
            final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM sso_user_bank_accounts WHERE iban = ?";
    }
}
