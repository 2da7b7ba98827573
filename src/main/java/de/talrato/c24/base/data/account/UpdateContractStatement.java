package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateContractStatement extends SharedSQLiteStatement {
    public UpdateContractStatement(AccountDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind the contract JSON at index 1 and the account number at index 2.
        return "UPDATE banking_accounts SET contract = ? WHERE account_number = ?";
    }
}
