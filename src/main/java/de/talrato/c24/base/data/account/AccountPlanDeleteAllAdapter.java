/*
 * Shared statement that empties current_account_plan; it has no placeholders, so each execution
 * removes every row.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccountPlanDeleteAllAdapter extends SharedSQLiteStatement {
    public AccountPlanDeleteAllAdapter(AccountPlanDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "Delete from current_account_plan";
    }
}
