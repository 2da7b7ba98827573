/*
 * Room adapter for deleting one help_center_sections row by section_id. SectionDaoImpl constructs
 * it without storing it, so nothing in that DAO calls it.
 */
package de.talrato.c24.helpcenter.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity;

public final class SectionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `help_center_sections` WHERE `section_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        HelpCenterSectionEntity section = (HelpCenterSectionEntity) value;
        // A null sectionId binds NULL, and section_id = NULL is never true in SQL, so such an
        // entity deletes no row.
        if (section.sectionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, section.sectionId);
        }
    }

    public SectionDeleteAdapter(SectionDaoImpl sectionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
