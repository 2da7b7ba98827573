package de.talrato.c24.base.data.banking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAccountsStatement extends SharedSQLiteStatement {
    public UpdateAccountsStatement(BankConnectionDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind the account list JSON at index 1 and the connection id at index 2.
        return "UPDATE bank_connection_detail SET accounts = ? WHERE bank_connection_id = ?";
    }
}
