/*
 * A pointer-input block that suspends while it listens for multi-touch transform gestures. It
 * hands every step to a ZoomPanClampLambda built over the same four states, so gesture results
 * land directly in the zoom and offset state.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope

internal class PanZoomGestureLambda(
    private val zoomState: MutableFloatState,
    private val offsetState: MutableState<Offset>,
    private val sizeState: MutableState<Size>,
    private val boundsState: MutableState<Rect>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Returns only when the pointer-input coroutine is cancelled. panZoomLock = false keeps
        // rotation reported even after pan or zoom starts, though the handler ignores rotation.
        scope.detectTransformGestures(
            panZoomLock = false,
            onGesture = ZoomPanClampLambda(zoomState, offsetState, sizeState, boundsState)
        )
    }
}
