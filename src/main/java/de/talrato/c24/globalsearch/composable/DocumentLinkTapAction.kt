/*
 * Binds a tap callback to one ContactBookSearchState, and when called with no arguments passes
 * that state to it.
 */
package de.talrato.c24.globalsearch.composable

import de.talrato.c24.base.globalsearch.data.ContactBookSearchState
import de.talrato.c24.base.globalsearch.data.SearchState

class DocumentLinkTapAction(
    val onTap: (SearchState) -> Unit,
    val document: ContactBookSearchState,
) : () -> Unit {
    override fun invoke() = onTap.invoke(document)
}
