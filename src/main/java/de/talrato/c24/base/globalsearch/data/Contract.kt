package de.talrato.c24.base.globalsearch.data

/**
 * Every property defaults, so ContractSearchState() is inactive, empty and error-free.
 */
data class ContractSearchState(
    override val isActive: Boolean = false,
    override val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    override val items: List<ContractItem> = listOf(),
    override val error: Exception? = null,
    override val hasEnoughCharactersToSearch: Boolean = false,
) : SearchState("CONTRACT", 7)
