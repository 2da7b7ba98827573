package de.talrato.c24.globalsearch.composable

import de.talrato.c24.base.globalsearch.data.FaqSearchState
import de.talrato.c24.base.globalsearch.data.SearchState

/**
 * Passes the given faq group to [onSelect] when invoked.
 *
 * @param onSelect action to invoke with the faq group
 * @param field faq group to pass on
 */
public class FieldTapAction(
    private val onSelect: (SearchState) -> Unit,
    private val field: FaqSearchState
) : () -> Unit {
    /**
     * Each invocation forwards the same faq group to onSelect as a SearchState.
     */
    override operator fun invoke() {
        onSelect(field)
    }
}
