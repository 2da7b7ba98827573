package de.talrato.c24.base.globalsearch.data

/**
 * All defaults give an idle state with no items or error.
 */
data class MoreTabSearchState(
    override val isActive: Boolean = false,
    override val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    override val items: List<MoreTabItem> = listOf(),
    override val error: Exception? = null,
    override val hasEnoughCharactersToSearch: Boolean = false,
) : SearchState("MORE_TAB", 1)
