package de.talrato.c24.globalsearch.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.base.globalsearch.data.ContactBookSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.documentcenter.composables.filters.ContactBookSearchGroup

/**
 * Renders a [ContactBookSearchGroup] with the given data and callbacks.
 *
 * @param data group state to render
 * @param onItemClick callback to invoke when an item is clicked
 * @param onDetailClick callback to invoke when a detail action for an item is clicked
 * @param onSectionClick callback that receives a [GlobalSearchItem]
 * @param imageLoader image loader to load images with
 * @param modifier modifier to customize the element
 */
public class FilterGroupContent(
    private val data: ContactBookSearchState,
    private val onItemClick: (SearchState) -> Unit,
    private val onDetailClick: (SearchState) -> Unit,
    private val onSectionClick: (GlobalSearchItem) -> Unit,
    private val imageLoader: ImageLoader,
    private val modifier: Modifier
) {

    /**
     * Every input is a private val fixed at construction, so showing changed data means creating a
     * new instance rather than mutating this one.
     */
    @Composable
    public operator fun invoke() {
        // Forwards all constructor arguments unchanged; this wrapper adds no layout, state or
        // logic of its own.
        ContactBookSearchGroup(
            data,
            onItemClick,
            onDetailClick,
            onSectionClick,
            imageLoader,
            modifier
        )
    }
}
