package de.talrato.c24.base.navigation.overdraft

/**
 * Where an overdraft flow was started from.
 */
enum class OverdraftEntryPoint {
    Startpage,
    AccountOverview,
    MoreTab,
    GlobalSearch,
    OverdraftSettings
}
