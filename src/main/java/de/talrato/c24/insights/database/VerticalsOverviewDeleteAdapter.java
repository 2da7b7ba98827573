/*
 * Deletes verticals_overview rows identified by the three-part key of category_id, start_date and
 * end_date; bind supplies those three entity fields in WHERE-clause order, so amounts and counts
 * play no part.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VerticalsOverviewDeleteAdapter extends EntityDeletionOrUpdateAdapter<VerticalOverviewDataEntity> {

    /**
     * The DAO argument is accepted but not stored.
     */
    public VerticalsOverviewDeleteAdapter(VerticalsOverviewDaoImpl data, RoomDatabase database) { super(database); }

    @Override
    public final String createQuery() { return "DELETE FROM `verticals_overview` WHERE `category_id` = ? AND `start_date` = ? AND `end_date` = ?"; }

    @Override
    public final void bind(SupportSQLiteStatement statement, VerticalOverviewDataEntity entity) {
        statement.bindString(1, entity.categoryId);
        statement.bindString(2, entity.startDate);
        statement.bindString(3, entity.endDate);
    }
}
