/*
 * Deletes rows of available_account_plans by matching each entity's id; Room's adapter prepares
 * the DELETE once and calls bind for every entity passed in.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AvailableAccountPlanDeleteAdapter extends EntityDeletionOrUpdateAdapter<AvailableAccountPlansEntity> {

    public AvailableAccountPlanDeleteAdapter(
            AvailableAccountPlanDao_Impl dao, RoomDatabase rdb) {
        super(rdb);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `available_account_plans` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt,
            AvailableAccountPlansEntity value) {
        // Binds the id to the only placeholder, at index 1 because SQLite parameters are
        // one-based.
        stmt.bindLong(1, value.id);
    }
}
