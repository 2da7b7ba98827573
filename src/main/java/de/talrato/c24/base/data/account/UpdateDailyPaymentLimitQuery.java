/*
 * A shared statement that writes daily_payment_order_limit for the banking_accounts rows with a
 * given account number. The limit is bound first and the account number second, and when no row
 * matches, nothing changes.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDailyPaymentLimitQuery extends SharedSQLiteStatement {
    public UpdateDailyPaymentLimitQuery(AccountDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE banking_accounts SET daily_payment_order_limit = ? WHERE account_number = ?";
    }
}
