package de.talrato.c24.commonUiCompose.base.dragAndDrop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * State of a lazy grid whose items are reordered by dragging: which item is dragged and how far,
 * and the item that settles back into its cell after a drag ends. [onMove] moves an item from one
 * index to another; [canDrop] tells whether the item at the first index may take the place of the
 * dragged item at the second. Amounts to scroll the grid by while dragging past its edge are sent
 * through [channel].
 */
class DragAndDropState(
    val lazyGridState: LazyGridState,
    val scope: CoroutineScope,
    val onMove: (Int, Int) -> Unit,
    val canDrop: ((Int, Int) -> Boolean)? = null,
) {
    /** Index of the dragged item, null while nothing is dragged. */
    val draggedIndex = mutableStateOf<Int?>(null)

    /** How far the pointer moved since the drag started. */
    val dragOffset = mutableStateOf(Offset.Zero)

    val channel = Channel<Float>()

    /** Offset of the dragged item's cell when the drag started. */
    var dragStartOffset by mutableStateOf(Offset.Zero)

    /** Index of the item that settles back after a drag, null once it is in place. */
    var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    /** Offset of the settling item from its cell, animated to zero. */
    val previousItemOffset = Animatable(Offset.Zero, Offset.VectorConverter)

    val draggingItemIndex: Int?
        get() = draggedIndex.value

    /** Offset of the dragged item from its current cell, which changes as the item moves. */
    val draggingItemOffset: Offset
        get() = findDraggedItem()?.let { item -> dragStartOffset + dragOffset.value - item.offset.toOffset() }
            ?: Offset.Zero

    /** [draggingItemOffset] as the drag handlers read it. */
    val dragPosition: Offset
        get() = draggingItemOffset

    fun findDraggedItem(): LazyGridItemInfo? =
        lazyGridState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggedIndex.value }

    /** Ends the drag; the dragged item then springs back from where it was dropped into its cell. */
    fun endDrag() {
        val index = draggedIndex.value
        if (index != null) {
            val dropOffset = draggingItemOffset
            previousIndexOfDraggedItem = index
            scope.launch {
                previousItemOffset.snapTo(dropOffset)
                previousItemOffset.animateTo(Offset.Zero, spring(stiffness = Spring.StiffnessMediumLow))
                previousIndexOfDraggedItem = null
            }
        }
        draggedIndex.value = null
        dragOffset.value = Offset.Zero
    }
}
