/*
 * Matches groups still loading, which the results collector drops from the shown results.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.base.globalsearch.data.SearchState

internal object GroupExpandedFilter : (SearchState) -> Boolean {
    override fun invoke(group: SearchState): Boolean {
        return group.isLoading
    }
}
