package de.talrato.c24.commonUiCompose.base.dragAndDrop

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The drag-and-drop state of [gridState], kept across recompositions. [onMove] moves an item from
 * one index to another; [canMove] tells whether two items may swap. While the state lives, the
 * amounts its drag handlers send scroll the grid.
 */
@Composable
fun rememberGridDragDropState(
    gridState: LazyGridState,
    onMove: (Int, Int) -> Unit,
    canMove: (Int, Int) -> Boolean,
): DragAndDropState {
    val scope = rememberCoroutineScope()
    val state = remember(gridState) { DragAndDropState(gridState, scope, onMove, canMove) }
    LaunchedEffect(state) {
        DragScrollEffect(state, gridState).scroll()
    }
    return state
}

/** Lets the grid's items be picked up by a long press and dragged, with [hapticFeedback] on pick-up. */
fun Modifier.dragContainer(dragDropState: DragAndDropState, hapticFeedback: HapticFeedback): Modifier =
    pointerInput(dragDropState) {
        DragGestureCollector(hapticFeedback, dragDropState).collect(this)
    }
