package de.talrato.c24.commonUiCompose.base.dragAndDrop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.toOffset

/**
 * Passed as the drag-start callback: the item under the long-pressed position becomes the dragged
 * one, and a long-press haptic confirms the pick-up. A press on no item starts no drag.
 */
class DragOverItemHandler(
    val hapticFeedback: HapticFeedback,
    val dragController: DragAndDropState,
) : (Offset) -> Unit {
    override operator fun invoke(offset: Offset) {
        val item = dragController.lazyGridState.layoutInfo.visibleItemsInfo.firstOrNull { info ->
            offset.x.toInt() in info.offset.x..(info.offset.x + info.size.width) &&
                offset.y.toInt() in info.offset.y..(info.offset.y + info.size.height)
        } ?: return
        dragController.draggedIndex.value = item.index
        dragController.dragStartOffset = item.offset.toOffset()
        dragController.dragOffset.value = Offset.Zero
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
