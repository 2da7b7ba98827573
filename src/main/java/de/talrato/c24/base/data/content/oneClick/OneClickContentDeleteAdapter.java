/*
 * Room adapter that deletes one one_click_content row, binding the entity's identifier to the
 * single id placeholder in the DELETE statement.
 */
package de.talrato.c24.base.data.content.oneClick;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OneClickContentDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public OneClickContentDeleteAdapter(OneClickContentDaoImpl oneClickContentDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Placeholder indices start at 1; index 1 is the only placeholder, the one in the WHERE id
        // clause.
        statement.bindLong(1, ((OneClickContentEntity) obj).identifier);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `one_click_content` WHERE `id` = ?";
    }
}
