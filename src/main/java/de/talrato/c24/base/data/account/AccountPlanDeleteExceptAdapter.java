/*
 * Shared statement that removes every current_account_plan row except the one whose id is bound to
 * its single placeholder.
 */
package de.talrato.c24.base.data.account;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccountPlanDeleteExceptAdapter extends SharedSQLiteStatement {
    public AccountPlanDeleteExceptAdapter(AccountPlanDaoImpl dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM current_account_plan WHERE id NOT IN (?)";
    }
}
