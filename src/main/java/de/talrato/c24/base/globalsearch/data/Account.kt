/*
 * Stores the account search state and maps its own fields onto the SearchState members, so
 * SearchState sees isFeatureEnabled, hasActiveSearch, results and isQueryValid under its names.
 * The constructor passes "ACCOUNT" and 3 to SearchState.
 */
package de.talrato.c24.base.globalsearch.data

/**
 * Every property defaults, so AccountSearchState() is inactive, empty and error-free.
 */
data class AccountSearchState(
    val isFeatureEnabled: Boolean = false,
    val hasActiveSearch: Boolean = false,
    val hasMore: Boolean = false,
    val results: List<AccountItem> = listOf(),
    override val error: Exception? = null,
    val isQueryValid: Boolean = false,
) : SearchState("ACCOUNT", 3) {
    override val isActive: Boolean get() = isFeatureEnabled
    override val isLoading: Boolean get() = hasActiveSearch
    override val items: List<AccountItem> get() = results
    override val hasEnoughCharactersToSearch: Boolean get() = isQueryValid
}
