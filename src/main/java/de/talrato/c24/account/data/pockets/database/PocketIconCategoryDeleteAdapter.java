/*
 * Room deletion adapter that removes an icon category row by its name, binding the entity's name
 * as the only parameter of the DELETE statement.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity;

public final class PocketIconCategoryDeleteAdapter extends EntityDeletionOrUpdateAdapter<PocketIconCategoryEntity> {
    public PocketIconCategoryDeleteAdapter(PocketIconCategoryDao dao, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _value = "DELETE FROM `pocket_icon_category` WHERE `name` = ?";
        return _value;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PocketIconCategoryEntity value) {
        // Index 1 fills the single placeholder in the WHERE clause; SQLite numbers parameters from
        // 1.
        stmt.bindString(1, value.name);
    }
}
