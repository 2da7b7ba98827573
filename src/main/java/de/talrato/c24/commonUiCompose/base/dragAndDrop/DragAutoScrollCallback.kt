package de.talrato.c24.commonUiCompose.base.dragAndDrop

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope

/**
 * A move that involves the first visible item: the grid is first held at [scrollTarget] with its
 * current scroll offset, so that the move does not scroll the dragged item out of view, and then
 * the two items are moved.
 */
class DragAutoScrollCallback(
    val dragController: DragAndDropState,
    val scrollTarget: Int,
    val draggedItem: LazyGridItemInfo,
    val targetItem: LazyGridItemInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val gridState = dragController.lazyGridState
        gridState.scrollToItem(scrollTarget, gridState.firstVisibleItemScrollOffset)
        dragController.onMove.invoke(draggedItem.index, targetItem.index)
    }
}

/** The centre of the item's cell in the grid's coordinates. */
fun LazyGridItemInfo.itemCenter(): IntOffset =
    IntOffset(offset.x + size.width / 2, offset.y + size.height / 2)
