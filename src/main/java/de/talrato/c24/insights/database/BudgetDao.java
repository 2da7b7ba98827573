/*
 * Abstract budget store built on InsertRetryStore that reads one BudgetEntity by its int id,
 * either once or as a Flow.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.insights.data.budgets.BudgetEntity;

public abstract class BudgetDao extends InsertRetryStore {
    public abstract kotlinx.coroutines.flow.Flow observeBudget(int id);

    public abstract BudgetEntity getBudget(int id);
}
