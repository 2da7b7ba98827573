/*
 * Deletes one current_account_plan row chosen by id: createQuery supplies the DELETE with a single
 * placeholder, and bind fills it from the entity passed in.
 */
package de.talrato.c24.base.data.account;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AccountPlanDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public AccountPlanDeleteAdapter(AccountPlanDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Only the id is read, so the entity's other fields have no effect on which row is
        // removed.
        statement.bindLong(1, ((AccountPlanEntity) value).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `current_account_plan` WHERE `id` = ?";
    }
}
