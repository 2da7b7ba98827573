package de.talrato.c24.commonUiCompose.base.dragAndDrop

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState

class DragScrollEffect(
    val dragController: DragAndDropState,
    val gridState: LazyGridState,
) {
    suspend fun scroll() {
        // Scrolls the grid by every amount sent through the channel
        while (true) {
            // Suspends until the next amount arrives; the loop ends only by cancellation or an
            // exception.
            val diff = dragController.channel.receive()
            gridState.scrollBy(diff)
        }
    }
}
