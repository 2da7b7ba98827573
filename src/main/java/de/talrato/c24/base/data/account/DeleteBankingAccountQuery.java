/*
 * A Room shared statement that deletes every banking_accounts row whose account_number equals the
 * single bound argument.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBankingAccountQuery extends SharedSQLiteStatement {
    public DeleteBankingAccountQuery(AccountDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM banking_accounts WHERE account_number = ?";
    }
}
