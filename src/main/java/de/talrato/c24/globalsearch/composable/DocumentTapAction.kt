/*
 * Holds a ContactBookSearchState with a callback, and hands that same state to the callback each
 * time it is invoked.
 */
package de.talrato.c24.globalsearch.composable

import de.talrato.c24.base.globalsearch.data.ContactBookSearchState
import de.talrato.c24.base.globalsearch.data.SearchState

class DocumentTapAction(
    val onTap: (SearchState) -> Unit,
    val document: ContactBookSearchState,
) : () -> Unit {
    override fun invoke() = onTap.invoke(document)
}
