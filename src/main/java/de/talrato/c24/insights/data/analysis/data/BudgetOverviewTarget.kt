package de.talrato.c24.insights.data.analysis.data

/**
 * Where the budget overview goes once opened: it stays, or goes on to create a budget.
 */
enum class BudgetOverviewTarget {
    StayOnOverview,
    GoToBudgetCreation,
}
