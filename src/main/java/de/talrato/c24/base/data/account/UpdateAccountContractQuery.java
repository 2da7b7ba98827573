/*
 * A Room shared statement that sets contract on the banking_accounts rows with a given account
 * number: bind the contract as argument 1 and the account number as argument 2.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAccountContractQuery extends SharedSQLiteStatement {
    public UpdateAccountContractQuery(AccountDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE banking_accounts SET contract = ? WHERE account_number = ?";
    }
}
