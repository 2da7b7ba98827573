package de.talrato.c24.base.enums

import de.talrato.c24.base.delegates.header.HeaderItem

/**
 * The list section or tile a header action, error tile or retry comes from. Header items of the
 * more tab and the analysis dashboard are keyed by it, so it is a HeaderItem itself.
 */
enum class DashboardPageSource : HeaderItem {
    NONE,
    ACCOUNT_FUNCTIONS,
    CARD_FUNCTIONS,
    MONEY_TRANSFER,
    OTHER_PRODUCTS,
    INTEREST_CENTER,
    BANK_SEARCH,
    DASHBOARD_PAGE,
    DASHBOARD_RECURRING_TXS,
    DASHBOARD_TOP_PARTNERS,
    DASHBOARD_PIE_CHART,
    DASHBOARD_BUDGETS,
    RECURRING_ACTIVATION,
    BUDGET_ACTIVATION,
    TOP_PARTNERS_ACTIVATION,
    CASH_FLOW_ACTIVATION,
    RECURRING_TXS_PAGE,
    RECURRING_TXS_MONEY,
    ARCHIVED_CONTRACTS_PAGE,
    ARCHIVED_CONTRACTS_CONTRACTS,
    TRANSACTIONS,
    TRANSACTION_TOP_INFO,
    TOP_COMPANY,
    BUDGET_DETAIL,
    CONTRACT_DETAILS,
    BANK_ACCOUNTS_BOTTOM_BAR,
    BANK_ACCOUNTS_COMPARISON,
    BANK_ACCOUNTS_ONBOARDING
}
