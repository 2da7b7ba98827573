package de.talrato.c24.globalsearch.composable

import de.talrato.c24.base.globalsearch.data.FaqSearchState
import de.talrato.c24.base.globalsearch.data.SearchState

/**
 * Passes the given faq group to [onSelect] when invoked.
 *
 * @param onSelect action to invoke with the faq group
 * @param field faq group to pass on
 */
public class FieldSelectAction(
    private val onSelect: (SearchState) -> Unit,
    private val field: FaqSearchState
) : () -> Unit {
    /**
     * Always passes the stored faq group, typed as SearchState, to onSelect on every call.
     */
    override operator fun invoke() {
        onSelect(field)
    }
}
