/*
 * Deletes one overdraft_settings row matched by both id and account number; Room calls bind for
 * each entity before it runs the statement.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OverdraftDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public OverdraftDeleteAdapter(OverdraftSettingsDaoImpl overdraftSettingsDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        OverdraftEntity overdraftEntity = (OverdraftEntity) obj;
        // Positions 1 and 2 must follow the WHERE clause in createQuery, id first and then
        // account_number.
        sqliteStatement.bindString(1, overdraftEntity.getId());
        sqliteStatement.bindString(2, overdraftEntity.getAccountNumber());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `overdraft_settings` WHERE `id` = ? AND `account_number` = ?";
    }
}
