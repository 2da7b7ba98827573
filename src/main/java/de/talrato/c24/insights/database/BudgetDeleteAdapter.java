/*
 * Room deletion adapter for budget_v2 rows. bind puts the entity's id into the single placeholder,
 * so a row is matched only by its rootRuleId column, and an id that is not in the table deletes
 * nothing.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.insights.data.budgets.BudgetEntity;

public final class BudgetDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public BudgetDeleteAdapter(BudgetDatabaseDao budgetDatabaseDao, androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        statement.bindLong(1, ((BudgetEntity) item).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `budget_v2` WHERE `rootRuleId` = ?";
    }
}
