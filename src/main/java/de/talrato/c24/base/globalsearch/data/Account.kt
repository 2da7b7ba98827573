package de.talrato.c24.base.globalsearch.data

/**
 * Every property defaults, so AccountSearchState() is inactive, empty and error-free.
 */
data class AccountSearchState(
    override val isActive: Boolean = false,
    override val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    override val items: List<AccountItem> = listOf(),
    override val error: Exception? = null,
    override val hasEnoughCharactersToSearch: Boolean = false,
) : SearchState("ACCOUNT", 3)
