/*
 * Room adapter that deletes one user_account row, binding only the entity's id to the single
 * placeholder of its DELETE statement.
 */
package de.talrato.c24.base.database.user;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserAccountDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public UserAccountDeleteAdapter(UserAccountDaoImpl useraccountdaoimpl, RoomDatabase roomdatabase) {
        super(roomdatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user_account` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportsqlitestatement, Object obj) {
        // No other column is compared, so any entity that carries the id removes that row.
        supportsqlitestatement.bindLong(1, ((UserAccountEntity) obj).id);
    }
}
