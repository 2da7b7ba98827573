/*
 * Handles each pointer move of a long-press drag over a lazy grid, using the shared
 * DragAndDropState. It adds the move to dragOffset, computes the dragged item's center and looks
 * for another visible item that contains it. If canDrop accepts the pair, it either calls onMove
 * or launches a DragAutoScrollCallback when one of the items is first visible, then moves
 * draggedIndex. Otherwise it sends any overscroll past the viewport edge to the state's channel.
 * It returns early unless draggedIndex was set beforehand.
 */
package de.talrato.c24.commonUiCompose.base.dragAndDrop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.toOffset
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch

class DragChangeHandler(
    val dragController: DragAndDropState,
) : (PointerInputChange, Offset) -> Unit {
    override operator fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Consumed before the active-drag check, so the change is marked handled even when the
        // method returns early.
        change.consume()
        if (dragController.draggedIndex.value == null) return

        // Update drag offset
        dragController.dragOffset.value += dragAmount

        val draggedItem = dragController.findDraggedItem() ?: return

        // Calculate drop position
        val startOffset = draggedItem.offset.toOffset() + dragController.dragPosition
        val draggedItemSize = draggedItem.size.toSize()
        val endOffset =
            Offset(
                draggedItemSize.width + startOffset.x,
                draggedItemSize.height + startOffset.y,
            )
        val extent = endOffset - startOffset
        // The extent equals the item size, so this is the start plus half the size: a start of
        // (100, 200) and a size of 80x40 give a center of (140, 220).
        val draggedItemCenter = startOffset + Offset(extent.x / 2f, extent.y / 2f)

        // Find item under drop position
        val targetItem =
            dragController.lazyGridState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
                item.offset.x <= draggedItemCenter.x.toInt() &&
                    draggedItemCenter.x.toInt() <= item.offset.x + item.size.width &&
                    item.offset.y <= draggedItemCenter.y.toInt() &&
                    draggedItemCenter.y.toInt() <= item.offset.y + item.size.height &&
                    draggedItem.index != item.index
            } ?: return

        // Handle drop
        if (dragController.canDrop?.invoke(targetItem.index, draggedItem.index) == true) {
            // If either item is the first visible one, the move goes to DragAutoScrollCallback
            // with the other item's index as the scroll target, instead of calling onMove
            // directly.
            val autoScrollTarget =
                when {
                    targetItem.index == dragController.lazyGridState.firstVisibleItemIndex -> draggedItem.index
                    draggedItem.index == dragController.lazyGridState.firstVisibleItemIndex -> targetItem.index
                    else -> null
                }

            if (autoScrollTarget != null) {
                val existingCallback =
                    DragAutoScrollCallback(
                        dragController,
                        autoScrollTarget,
                        draggedItem,
                        targetItem,
                    )
                dragController.scope.launch(block = existingCallback)
            } else {
                dragController.onMove.invoke(draggedItem.index, targetItem.index)
            }
            // Keeps draggedIndex on the item's new slot, so later moves are measured from there.
            dragController.draggedIndex.value = targetItem.index
        } else {
            // Auto-scroll
            val overscroll =
                when {
                    // The sign of the total drag offset picks the edge: with endOffset.y at 1050
                    // and a viewport end of 1000, 50 is sent.
                    dragController.dragOffset.value.y > 0f ->
                        (endOffset.y - dragController.lazyGridState.layoutInfo.viewportEndOffset)
                            .coerceAtLeast(0f)
                    dragController.dragOffset.value.y < 0f ->
                        (startOffset.y - dragController.lazyGridState.layoutInfo.viewportStartOffset)
                            .coerceAtMost(0f)
                    else -> 0f
                }

            if (overscroll != 0f) {
                dragController.channel.trySend(overscroll)
            }
        }
    }
}
