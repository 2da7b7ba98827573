/*
 * Turns an overview entity into the parameters of an INSERT OR IGNORE. When an id already exists,
 * the insert leaves the stored row unchanged.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.cashback.CashbackOverviewEntity;

public final class CashbackOverviewInsertAdapter extends EntityInsertionAdapter {
    public CashbackOverviewInsertAdapter(CashbackOverviewDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CashbackOverviewEntity cashbackOverviewEntity = (CashbackOverviewEntity) obj;
        // Binding index k fills the k-th column in the column list of createQuery. The order must
        // stay in step with it.
        statement.bindLong(1, cashbackOverviewEntity.id);
        // Booleans are stored as 1 or 0, which the readers turn back into true for any non-zero
        // value.
        statement.bindLong(2, cashbackOverviewEntity.hasPoints ? 1 : 0);
        String currentCheck24Points = cashbackOverviewEntity.currentCheck24Points;
        // Each nullable text field is bound as SQL NULL when it is null, because bindString cannot
        // take null.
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
        // The month field is bound with no null check.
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
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a conflicting row is skipped and the statement does not fail.
        return "INSERT OR IGNORE INTO `cashback_overview_entity` (`id`,`has_points`,`current_check24_points`,`month_points`,`month`,`is_cashback_available`,`is_points_user`,`is_c24_points_user`,`basis_cashback_percentage`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
