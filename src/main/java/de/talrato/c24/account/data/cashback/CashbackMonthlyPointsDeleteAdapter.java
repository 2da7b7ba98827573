/*
 * Deletes one cashback_monthly_points row per entity by its primary key: Room compiles the query
 * below once and calls bind for each entity, filling the single placeholder with the entity's id.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsEntity;

public final class CashbackMonthlyPointsDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The dao argument is not kept; only the database reaches the Room base class.
     */
    public CashbackMonthlyPointsDeleteAdapter(CashbackMonthlyPointsDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `cashback_monthly_points` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        statement.bindString(1, ((CashbackMonthlyPointsEntity) o).id);
    }
}
