/*
 * Updates one budget_overview row, found by the entity's id, and rewrites all four columns with
 * the same bindings the insert adapter uses; budgets is again stored as JSON text or NULL.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity;

import java.util.List;

public final class BudgetOverviewUpdateAdapter extends EntityDeletionOrUpdateAdapter<BudgetOverviewEntity> {

    public final BudgetOverviewDaoImpl dao;

    public BudgetOverviewUpdateAdapter(BudgetOverviewDaoImpl data, RoomDatabase database) {
        super(database);
        this.dao = data;
    }

    @Override
    public final String createQuery() { return "UPDATE OR ABORT `budget_overview` SET `id` = ?,`totalAmountSpending` = ?,`totalAmountRemaining` = ?,`budgets` = ? WHERE `id` = ?"; }

    @Override
    public final void bind(SupportSQLiteStatement statement, BudgetOverviewEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTotalAmountSpending());
        statement.bindString(3, entity.getTotalAmountRemaining());
        List it = entity.getBudgets();
        String _tmp = it != null ? MobileNumberVerificationHelpers.toJsonString(it) : null;
        if (_tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _tmp);
        }
        // Placeholder 5 is the WHERE id and is bound from the same entity as placeholder 1, so the
        // id column is written back unchanged and only the other three columns can differ.
        statement.bindLong(5, entity.getId());
    }
}
