/*
 * Deletes a help_center_state row by id. bind puts the entity's id into the only placeholder, so
 * the entity's other fields do not affect which row is removed.
 */
package de.talrato.c24.helpcenter.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity;

public final class HelpCenterStateDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public HelpCenterStateDeleteAdapter(HelpCenterStateDaoImpl helpCenterStateDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        HelpCenterStateEntity entity = (HelpCenterStateEntity) obj;
        statement.bindLong(1, entity.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `help_center_state` WHERE `id` = ?";
    }
}
