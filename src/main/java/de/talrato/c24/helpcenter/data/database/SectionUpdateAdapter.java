/*
 * Room update adapter used by the section fallback callables. createQuery supplies an UPDATE OR
 * ABORT over all three columns, and bind fills its four placeholders from one
 * HelpCenterSectionEntity.
 */
package de.talrato.c24.helpcenter.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity;

public final class SectionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, which then rolls
        // back the calling callable's transaction.
        return "UPDATE OR ABORT `help_center_sections` SET `section_id` = ?,`category_id` = ?,`name` = ? WHERE `section_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        HelpCenterSectionEntity section = (HelpCenterSectionEntity) value;
        // Each nullable field becomes SQL NULL when absent.
        if (section.sectionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, section.sectionId);
        }
        if (section.categoryId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, section.categoryId);
        }
        if (section.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, section.name);
        }
        // Placeholder 4 repeats sectionId for the WHERE clause. For example, id 10 rewrites only
        // the row whose section_id is 10, while a null id binds NULL, matches nothing and changes
        // no row.
        if (section.sectionId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, section.sectionId);
        }
    }

    public SectionUpdateAdapter(SectionDaoImpl sectionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
