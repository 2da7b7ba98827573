package de.talrato.c24.insights.database;

/**
 * The Room DAO of the budget overview, as the database and the budget repository name it. Its
 * queries are those of BudgetFlowDaoBase; BudgetOverviewDaoImpl implements them.
 */
public abstract class BudgetOverviewDao extends BudgetFlowDaoBase {
}
