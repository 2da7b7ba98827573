package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDailyLimitStatement extends SharedSQLiteStatement {
    public UpdateDailyLimitStatement(AccountDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind the daily limit JSON at index 1 and the account number at index 2.
        return "UPDATE banking_accounts SET daily_payment_order_limit = ? WHERE account_number = ?";
    }
}
