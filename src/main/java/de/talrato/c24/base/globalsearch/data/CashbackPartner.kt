/*
 * Stores the cashback partner search state, overriding the SearchState members directly as
 * constructor properties. hasMore is an extra field.
 */
package de.talrato.c24.base.globalsearch.data

data class CashbackPartnerSearchState(
    override val isActive: Boolean = false,
    override val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    override val items: List<CashbackPartnerItem> = listOf(),
    override val error: Exception? = null,
    override val hasEnoughCharactersToSearch: Boolean = false,
) : SearchState("CASHBACK_PARTNER", 5)
