package de.talrato.c24.base.data.search

/**
 * Which accounts a transaction search covers: all accounts, the main account, the pockets, or an
 * account of another bank (account manager).
 */
enum class SearchAccountType {
    ALL_ACCOUNTS,
    MAIN_ACCOUNT,
    POCKETS_ACCOUNT,
    KM_ACCOUNT
}
