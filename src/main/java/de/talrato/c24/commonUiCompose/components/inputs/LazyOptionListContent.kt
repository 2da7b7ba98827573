/*
 * Fills a lazy list with one row per option. The item count is the list size, each row's content
 * type comes from an IndexedItemMapper over NullCallback, and each row is drawn by
 * OptionItemContent. Every row shares the same scope, callbacks and sheet state.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class LazyOptionListContent(
    val options: List<BottomSheetInput>,
    val scope: CoroutineScope,
    val onSelect: (String) -> Unit,
    val state: SheetState,
    val onAction: () -> Unit
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        val list = options
        // Size is read once per call; an empty list adds no items.
        val size = list.size
        val itemMapper = IndexedItemMapper(
            mapper = NullCallback,
            items = list
        )
        val itemContent = OptionItemContent(list, scope, onSelect, state, onAction)
        // The count, content type and item content all index into the same list, so every index
        // the lazy list passes stays in range for both.
        lazyColumn.items(
            size, contentType = itemMapper,
            itemContent = itemContent,
        )
    }
}
