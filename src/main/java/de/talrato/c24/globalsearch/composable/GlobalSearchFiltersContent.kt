/*
 * Keeps a TransactionSearchState, three filter callbacks, an expanded flag and a modifier. Each
 * composition passes them on to TransactionSearchGroup, so the group can be built once and drawn
 * later as a no-argument composable.
 */
package de.talrato.c24.globalsearch.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.base.globalsearch.data.TransactionSearchState
import de.talrato.c24.documentcenter.composables.filters.TransactionSearchGroup

class GlobalSearchFiltersContent(
    val data: TransactionSearchState,
    val onFilterApplied: (SearchState) -> Unit,
    val onFilterReset: (SearchState) -> Unit,
    val onFilterChanged: (GlobalSearchItem) -> Unit,
    val expanded: Boolean,
    val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional and must keep TransactionSearchGroup's parameter order.
        // Unlike the account variant, there is no clear callback.
        TransactionSearchGroup(
            data,
            onFilterApplied,
            onFilterReset,
            onFilterChanged,
            expanded,
            modifier
        )
    }
}
