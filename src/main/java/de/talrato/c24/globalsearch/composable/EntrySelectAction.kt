package de.talrato.c24.globalsearch.composable

import de.talrato.c24.base.globalsearch.data.ContractSearchState
import de.talrato.c24.base.globalsearch.data.SearchState

/**
 * Passes the given contract group to [onSelect] when invoked.
 *
 * @param onSelect the action to invoke with the entry
 * @param entry the [ContractSearchState] to pass on
 */
public class EntrySelectAction(
    private val onSelect: (SearchState) -> Unit,
    private val entry: ContractSearchState
) : () -> Unit {
    /**
     * Every call hands the same entry, widened to SearchState, to onSelect; repeated calls repeat
     * the callback.
     */
    override operator fun invoke() {
        onSelect(entry)
    }
}
