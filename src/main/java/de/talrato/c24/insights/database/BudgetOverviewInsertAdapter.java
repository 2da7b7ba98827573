/*
 * Inserts BudgetOverviewEntity rows into budget_overview, binding the id, the two amount strings
 * and the budgets list, which MobileNumberVerificationHelpers.toJsonString turns into JSON text.
 */
package de.talrato.c24.insights.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity;

import java.util.List;

public final class BudgetOverviewInsertAdapter extends EntityInsertionAdapter<BudgetOverviewEntity> {

    public final BudgetOverviewDaoImpl dao;

    public BudgetOverviewInsertAdapter(BudgetOverviewDaoImpl data, RoomDatabase database) {
        super(database);
        this.dao = data;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, BudgetOverviewEntity entity) {
        // Placeholder positions 1 to 4 follow the column order in createQuery, so the two must
        // change together.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTotalAmountSpending());
        statement.bindString(3, entity.getTotalAmountRemaining());
        List it = entity.getBudgets();
        // A null budgets list is stored as SQL NULL; a non-null list goes through toJsonString,
        // and a null result from it also binds NULL.
        String _tmp = it != null ? MobileNumberVerificationHelpers.toJsonString(it) : null;
        if (_tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _tmp);
        }
    }

    @Override
    public final String createQuery() { return "INSERT OR IGNORE INTO `budget_overview` (`id`,`totalAmountSpending`,`totalAmountRemaining`,`budgets`) VALUES (?,?,?,?)"; }
}
