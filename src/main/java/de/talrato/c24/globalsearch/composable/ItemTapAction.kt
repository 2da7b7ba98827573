/*
 * Captures an AccountSearchState with a callback and passes it to the callback on each invocation.
 */
package de.talrato.c24.globalsearch.composable

import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.SearchState

class ItemTapAction(
    val onTap: (SearchState) -> Unit,
    val item: AccountSearchState,
) : () -> Unit {
    override fun invoke() = onTap.invoke(item)
}
