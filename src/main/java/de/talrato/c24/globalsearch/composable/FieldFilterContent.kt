package de.talrato.c24.globalsearch.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.globalsearch.data.FaqSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.documentcenter.composables.filters.FaqSearchGroup

/**
 * Renders a [FaqSearchGroup] with the given faq group and callbacks.
 *
 * @param fieldGroup faq group to render
 * @param onItemClick callback to invoke when an item is clicked
 * @param onDetailClick callback to invoke when a detail action for an item is clicked
 * @param onSectionClick callback that receives a [GlobalSearchItem]
 * @param modifier modifier to customize the element
 */
public class FieldFilterContent(
    private val fieldGroup: FaqSearchState,
    private val onItemClick: (SearchState) -> Unit,
    private val onDetailClick: (SearchState) -> Unit,
    private val onSectionClick: (GlobalSearchItem) -> Unit,
    private val modifier: Modifier
) {

    /**
     * Inputs are fixed private vals, so rendering a different faq group requires building a new
     * instance.
     */
    @Composable
    public operator fun invoke() {
        // Forwards every constructor argument unchanged; FaqSearchGroup does all the rendering and
        // click handling.
        FaqSearchGroup(
            fieldGroup,
            onItemClick,
            onDetailClick,
            onSectionClick,
            modifier
        )
    }
}
