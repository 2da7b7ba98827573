package de.talrato.c24.base.globalsearch.data

/**
 * This class represents the state of the FAQ search.
 */
data class FaqSearchState(
    override val isActive: Boolean = false,
    override val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    override val items: List<FaqItem> = listOf(),
    override val error: Exception? = null,
    override val hasEnoughCharactersToSearch: Boolean = false,
) : SearchState("FAQ", 8)
