/*
 * Applies one transform-gesture step to the shared zoom and offset states. A change is accepted
 * only while a margin around the new position, half the box width scaled by the new zoom, stays
 * inside the bounds. Zoom needs all four sides clear, while each pan axis needs only its own two
 * sides clear; rotation and centroid are ignored.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

internal class ZoomPanClampLambda(
    private val zoomState: MutableFloatState,
    private val offsetState: MutableState<Offset>,
    private val sizeState: MutableState<Size>,
    private val boundsState: MutableState<Rect>
) : (Offset, Offset, Float, Float) -> Unit {

    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {

        val newZoom = zoomState.floatValue * zoom
        val newPosition = offsetState.value + pan

        // E.g. bounds (0,0,900,900), box width 300, zoom 1 and gesture zoom 1.1 give a buffer of
        // 165. At position (460,450) the left room is 295, the right 275, and the top and bottom
        // 285 each, so both the zoom and the x pan apply.
        val boundaryBuffer = (sizeState.value.width / 2) * newZoom

        val remainingLeft = (newPosition.x - boundsState.value.left) - boundaryBuffer
        val remainingRight = (boundsState.value.right - newPosition.x) - boundaryBuffer

        val remainingTop = (newPosition.y - boundsState.value.top) - boundaryBuffer
        val remainingBottom = (boundsState.value.bottom - newPosition.y) - boundaryBuffer

        // Zoom and pan are only applied while the scaled area stays inside the bounds
        if (boundaryBuffer > 0 &&
            remainingLeft > 0 && remainingRight > 0 &&
            remainingTop > 0 && remainingBottom > 0
        ) {
            // A zero box width or a non-positive zoom makes the buffer non-positive, which freezes
            // zoom.
            zoomState.floatValue = zoomState.floatValue * zoom
        }

        val newOffsetX = if (remainingLeft > 0 && remainingRight > 0) {
            offsetState.value.x + pan.x
        } else {
            offsetState.value.x
        }

        val newOffsetY = if (remainingTop > 0 && remainingBottom > 0) {
            offsetState.value.y + pan.y
        } else {
            offsetState.value.y
        }

        offsetState.value = Offset(newOffsetX, newOffsetY)
    }
}
