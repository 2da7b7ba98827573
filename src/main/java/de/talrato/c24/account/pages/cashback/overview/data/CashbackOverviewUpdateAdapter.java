/*
 * Binds an overview entity to an UPDATE that rewrites every column of the row whose id matches.
 * When no row has that id, the statement changes nothing.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.cashback.CashbackOverviewEntity;

public final class CashbackOverviewUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public CashbackOverviewUpdateAdapter(CashbackOverviewDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CashbackOverviewEntity cashbackOverviewEntity = (CashbackOverviewEntity) obj;
        // The id is bound twice, here as the new value and at index 10 for the WHERE clause, so
        // the key never changes.
        statement.bindLong(1, cashbackOverviewEntity.id);
        statement.bindLong(2, cashbackOverviewEntity.hasPoints ? 1 : 0);
        String currentCheck24Points = cashbackOverviewEntity.currentCheck24Points;
        // Each nullable text field is bound as SQL NULL when it is null, keeping indexes 3, 4 and
        // 9 in line with the SET list.
        if (currentCheck24Points == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, currentCheck24Points);
        }
        String monthPoints = cashbackOverviewEntity.monthPoints;
        if (monthPoints == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, monthPoints);
        }
        statement.bindString(5, cashbackOverviewEntity.month);
        statement.bindLong(6, cashbackOverviewEntity.isCashbackAvailable ? 1 : 0);
        statement.bindLong(7, cashbackOverviewEntity.isPointsUser ? 1 : 0);
        statement.bindLong(8, cashbackOverviewEntity.isC24PointsUser ? 1 : 0);
        String basisCashbackPercentage = cashbackOverviewEntity.basisCashbackPercentage;
        if (basisCashbackPercentage == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, basisCashbackPercentage);
        }
        // This last placeholder selects the row to update.
        statement.bindLong(10, cashbackOverviewEntity.id);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict stops this statement and undoes its own changes,
        // and the error reaches the caller's transaction.
        return "UPDATE OR ABORT `cashback_overview_entity` SET `id` = ?,`has_points` = ?,`current_check24_points` = ?,`month_points` = ?,`month` = ?,`is_cashback_available` = ?,`is_points_user` = ?,`is_c24_points_user` = ?,`basis_cashback_percentage` = ? WHERE `id` = ?";
    }
}
