/*
 * A shared statement that renames the banking_accounts rows with a given account number: argument
 * 1 is the new name and argument 2 the account number.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAccountNameQuery extends SharedSQLiteStatement {
    public UpdateAccountNameQuery(AccountDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE banking_accounts SET name = ? WHERE account_number = ?";
    }
}
