/*
 * Stores the more-tab search state. isActive is taken from isFeatureEnabled, items from results,
 * and hasEnoughCharactersToSearch from shouldShow. isLoading is overridden directly, and isCache
 * is an extra field.
 */
package de.talrato.c24.base.globalsearch.data

data class MoreTabSearchState(
    val isFeatureEnabled: Boolean = false,
    override val isLoading: Boolean = false,
    val isCache: Boolean = false,
    val results: List<MoreTabItem> = listOf(),
    override val error: Exception? = null,
    val shouldShow: Boolean = false,
) : SearchState("MORE_TAB", 1) {
    override val isActive: Boolean get() = isFeatureEnabled
    override val items: List<MoreTabItem> get() = results
    override val hasEnoughCharactersToSearch: Boolean get() = shouldShow
}
