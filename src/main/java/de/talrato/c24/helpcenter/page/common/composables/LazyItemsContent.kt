/*
 * Draws one row of a paged article list for a given index, as a text button that reports the
 * article's id when tapped.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.documentcenter.composables.HelpCenterTextButton
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity

class LazyItemsContent(val pagingItems: LazyPagingItems<HelpCenterArticleEntity>, val onItemClick: (Long) -> Unit) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // An item that is not loaded yet comes back as null, and then nothing is drawn for that
        // slot.
        pagingItems[index]?.let {
            // The shape comes from the row's position and the current total count, so rows at
            // different positions can get different shapes.
            val shape = itemShape(index = index, count = pagingItems.itemCount)
            val action = ItemClickAction(it, onItemClick)
            HelpCenterTextButton(text = it.title, shape = shape, onClick = action)
        }
    }
}
