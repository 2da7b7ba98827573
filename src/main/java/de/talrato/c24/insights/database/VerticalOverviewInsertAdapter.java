/*
 * Binds VerticalOverviewDataEntity fields into an insert statement for verticals_overview so that
 * Room's insertion helpers can write them.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VerticalOverviewInsertAdapter extends EntityInsertionAdapter {
    public VerticalOverviewInsertAdapter(final VerticalsOverviewDaoImpl verticalsOverviewDaoImpl, final RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final VerticalOverviewDataEntity verticalOverviewDataEntity = (VerticalOverviewDataEntity) o;
        // The binding positions 1–7 follow the column order in createQuery, so reordering either
        // one alone writes values to the wrong columns.
        supportSQLiteStatement.bindString(1, verticalOverviewDataEntity.categoryId);
        supportSQLiteStatement.bindString(2, verticalOverviewDataEntity.startDate);
        supportSQLiteStatement.bindString(3, verticalOverviewDataEntity.endDate);
        supportSQLiteStatement.bindDouble(4, verticalOverviewDataEntity.incomeAmount);
        supportSQLiteStatement.bindDouble(5, verticalOverviewDataEntity.spendingAmount);
        supportSQLiteStatement.bindDouble(6, verticalOverviewDataEntity.totalAmount);
        // The int count is widened to long because SQLite stores integers through bindLong.
        supportSQLiteStatement.bindLong(7, (long)verticalOverviewDataEntity.transactionCount);
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint is skipped without an error,
        // and the insert reports -1 for that row instead of a row id.
        return "INSERT OR IGNORE INTO `verticals_overview` (`category_id`,`start_date`,`end_date`,`income_amount`,`spending_amount`,`total_amount`,`transaction_count`) VALUES (?,?,?,?,?,?,?)";
    }
}
