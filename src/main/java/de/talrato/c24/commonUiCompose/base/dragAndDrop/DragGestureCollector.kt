/*
 * Connects a pointer input scope to long-press drag detection, with handlers that share one
 * DragAndDropState. DragOverItemHandler starts the drag and receives the haptic feedback,
 * DragEndHandler and DragEndCallback finish or cancel it, and DragChangeHandler handles each move.
 */
package de.talrato.c24.commonUiCompose.base.dragAndDrop

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

class DragGestureCollector(
    val hapticFeedback: HapticFeedback,
    val dragController: DragAndDropState,
) {
    suspend fun collect(scope: PointerInputScope) {
        scope.detectDragGesturesAfterLongPress(
            onDragStart = DragOverItemHandler(hapticFeedback, dragController),
            onDragEnd = DragEndHandler(dragController),
            onDragCancel = DragEndCallback(dragController),
            onDrag = DragChangeHandler(dragController),
        )
    }
}
