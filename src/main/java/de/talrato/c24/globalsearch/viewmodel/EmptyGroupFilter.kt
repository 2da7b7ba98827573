/*
 * Matches a group that finished loading without error but holds no items, so results can drop it.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.base.globalsearch.data.SearchState

internal object EmptyGroupFilter : (SearchState) -> Boolean {
    override fun invoke(group: SearchState): Boolean {
        return group.isLoading.not() &&
            group.error == null &&
            group.items.isEmpty()
    }
}
