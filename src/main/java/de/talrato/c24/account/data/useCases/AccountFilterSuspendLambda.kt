package de.talrato.c24.account.data.useCases

import de.talrato.c24.base.data.account.Account

/**
 * Loads the bank accounts and the pockets, keeps those matching [filterKey] and sorts them
 */
internal suspend fun AccountFilterDependencies.filterAccounts(filterKey: String): List<Account> {
    // Accounts are loaded before pockets, so a failure in the first call means pockets are never
    // fetched.
    val accounts = bankAccountRepository.refreshAccounts()
    val pockets = pocketRepository.fetchSavingsTargets()

    // sortedWith is stable, so entries the comparators rank equal keep bank accounts ahead of
    // pockets.
    return (accounts + pockets)
        .filter { it.hasPermission(filterKey) }
        .sortedWith(
            FallbackFieldComparator(
                FallbackComparableComparator(FallbackIntComparator(AccountOrderComparator()))
            )
        )
}
