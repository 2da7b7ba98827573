/*
 * Room insertion adapter behind SectionDaoImpl's insert callables. createQuery supplies the INSERT
 * OR IGNORE statement, and bind maps one HelpCenterSectionEntity onto its three placeholders.
 */
package de.talrato.c24.helpcenter.data.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity;

public final class SectionInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR IGNORE skips a section that would break a key or uniqueness constraint, leaving the
        // stored row as it was.
        return "INSERT OR IGNORE INTO `help_center_sections` (`section_id`,`category_id`,`name`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        HelpCenterSectionEntity section = (HelpCenterSectionEntity) value;
        // Each of the three fields is nullable and written as SQL NULL when absent. A null
        // categoryId means the row never matches category_id = ? in the DAO.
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
        // Unlike the article title, a null name is allowed and stored as NULL.
        if (section.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, section.name);
        }
    }

    public SectionInsertAdapter(SectionDaoImpl sectionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
