package de.talrato.c24.base.navigation.entrypoints

/**
 * Where the single transaction screen was opened from; back navigation and tracking depend on it.
 */
enum class SingleTransactionEntryPoint {
    AccountDetails,
    PocketDetails,
    OverviewAllTransactions,
    Search,
    DeepLink,
    ContactBookChat,
    PointsTransactions,
    LinkedInternalSavingTransaction,
    Vertical,
    AnalysisTopCompanies,
    Contracts
}
