/*
 * Pairs one AccountSearchState with a tap callback so that calling it with no arguments passes
 * that state to the callback.
 */
package de.talrato.c24.globalsearch.composable

import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.SearchState

class BookmarkTapAction(
    val onTap: (SearchState) -> Unit,
    val bookmark: AccountSearchState,
) : () -> Unit {
    override fun invoke() = onTap.invoke(bookmark)
}
