/*
 * Binds and builds a statement that deletes one overview row, matched only by its id column.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.cashback.CashbackOverviewEntity;

public final class CashbackOverviewDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public CashbackOverviewDeleteAdapter(CashbackOverviewDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Only the id is bound, which fills the single placeholder in the WHERE clause.
        statement.bindLong(1, ((CashbackOverviewEntity) obj).id);
    }

    @Override
    public final String createQuery() {
        // Deleting an id that does not exist removes no rows and raises no error.
        return "DELETE FROM `cashback_overview_entity` WHERE `id` = ?";
    }
}
