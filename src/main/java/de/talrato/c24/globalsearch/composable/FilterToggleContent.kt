package de.talrato.c24.globalsearch.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.globalsearch.data.ContractSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.documentcenter.composables.GlobalSearchContractGroup

/**
 * Renders a [GlobalSearchContractGroup] with the given group and callbacks.
 *
 * @param group group to render
 * @param onItemClick action to run when an item is selected
 * @param onDetailClick action to run on a detail click
 * @param onSectionClick action that receives a [GlobalSearchItem]
 * @param enabled if the action elements are enabled or not
 * @param modifier modifier to customize the element
 */
public class FilterToggleContent(
    private val group: ContractSearchState,
    private val onItemClick: (SearchState) -> Unit,
    private val onDetailClick: (SearchState) -> Unit,
    private val onSectionClick: (GlobalSearchItem) -> Unit,
    private val enabled: Boolean,
    private val modifier: Modifier
) {

    /**
     * State comes only from constructor values, so a changed group or enabled flag needs a new
     * instance.
     */
    @Composable
    public operator fun invoke() {
        // All arguments, including enabled, are forwarded unchanged; GlobalSearchContractGroup
        // alone decides how they are rendered.
        GlobalSearchContractGroup(
            group,
            onItemClick,
            onDetailClick,
            onSectionClick,
            enabled,
            modifier
        )
    }
}
