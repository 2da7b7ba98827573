/*
 * Deletes a budget_overview row by its id for Room: createQuery supplies a DELETE with a single
 * placeholder and bind fills it with the entity's id, so no other field affects which row is
 * removed.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity;

public final class BudgetOverviewDeleteAdapter extends EntityDeletionOrUpdateAdapter<BudgetOverviewEntity> {

    /**
     * The DAO argument is accepted but not stored; only the database reaches the Room base class.
     */
    public BudgetOverviewDeleteAdapter(BudgetOverviewDaoImpl data, RoomDatabase database) { super(database); }

    @Override
    public final String createQuery() { return "DELETE FROM `budget_overview` WHERE `id` = ?"; }

    @Override
    public final void bind(SupportSQLiteStatement statement, BudgetOverviewEntity entity) { statement.bindLong(1, entity.getId()); }
}
