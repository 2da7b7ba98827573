/*
 * Holds an AccountSearchState, its four filter callbacks, an expanded flag and a modifier. When
 * invoked as a no-argument composable, it forwards all of them to GlobalSearchAccountsGroup, which
 * is imported here as AccountsSearchGroup. Storing the arguments as fields lets the content be
 * built once and composed later.
 */
package de.talrato.c24.globalsearch.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.documentcenter.composables.filters.GlobalSearchAccountsGroup as AccountsSearchGroup

/**
 * The account group content
 */
class GlobalSearchFiltersBarContent(
    val data: AccountSearchState,
    val onFilterApplied: (SearchState) -> Unit,
    val onFilterReset: (SearchState) -> Unit,
    val onFilterChanged: (GlobalSearchItem) -> Unit,
    val onClear: (GlobalSearchItem) -> Unit,
    val expanded: Boolean,
    val modifier: Modifier,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order here must match the parameter list of
        // AccountsSearchGroup.
        AccountsSearchGroup(
            data,
            onFilterApplied,
            onFilterReset,
            onFilterChanged,
            onClear,
            expanded,
            modifier,
        )
    }
}
