/*
 * Adds a Flow-returning observeAll to the shared insert-retry store base.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class BudgetFlowDaoBase extends InsertRetryStore {
    public abstract kotlinx.coroutines.flow.Flow observeAll();
}
