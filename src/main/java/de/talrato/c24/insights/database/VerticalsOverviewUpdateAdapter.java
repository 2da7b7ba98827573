/*
 * Rewrites every column of one verticals_overview row, matching the row by its category_id,
 * start_date and end_date key.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VerticalsOverviewUpdateAdapter extends EntityDeletionOrUpdateAdapter<VerticalOverviewDataEntity> {

    public VerticalsOverviewUpdateAdapter(VerticalsOverviewDaoImpl data, RoomDatabase database) { super(database); }

    @Override
    public final String createQuery() { return "UPDATE OR ABORT `verticals_overview` SET `category_id` = ?,`start_date` = ?,`end_date` = ?,`income_amount` = ?,`spending_amount` = ?,`total_amount` = ?,`transaction_count` = ? WHERE `category_id` = ? AND `start_date` = ? AND `end_date` = ?"; }

    @Override
    public final void bind(SupportSQLiteStatement statement, VerticalOverviewDataEntity entity) {
        statement.bindString(1, entity.categoryId);
        statement.bindString(2, entity.startDate);
        statement.bindString(3, entity.endDate);
        statement.bindDouble(4, entity.incomeAmount);
        statement.bindDouble(5, entity.spendingAmount);
        statement.bindDouble(6, entity.totalAmount);
        // The three amounts bind as doubles and transactionCount binds as a long.
        statement.bindLong(7, entity.transactionCount);
        // The WHERE key comes from the same entity as the SET key, so the key is written back
        // unchanged: categoryId fills both placeholder 1 and placeholder 8, and an entity whose
        // key matches no row updates nothing.
        statement.bindString(8, entity.categoryId);
        statement.bindString(9, entity.startDate);
        statement.bindString(10, entity.endDate);
    }
}
