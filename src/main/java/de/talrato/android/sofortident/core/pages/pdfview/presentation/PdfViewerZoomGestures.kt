/*
 * Turns transform gestures on the PDF viewer into panning and zooming. A gesture with no zoom pans
 * sideways; any other gesture rescales around its centroid. Scale and horizontal offset live in
 * shared float states. The horizontal ScrollState is then animated to match that offset, and a
 * zoom also scrolls the LazyListState vertically by a correction. Each gesture event launches its
 * own coroutine in zoomScope.
 */
package de.talrato.android.sofortident.core.pages.pdfview.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal suspend fun PointerInputScope.pdfViewerZoomGestures(
    zoomScope: CoroutineScope,
    lazyListState: LazyListState,
    scrollState: ScrollState,
    scale: MutableFloatState,
    offsetX: MutableFloatState,
    itemHeight: MutableState<Int>,
    widthPx: Int,
) = detectTransformGestures { centroid, pan, zoom, _ ->
    if (zoom == 1f) {
        // Horizontal pan
        zoomScope.launch {
            // At scale 2 and width 1000 px, the content is 2000 px wide, so the offset may reach
            // 1000.
            val maxOffsetX = scale.floatValue * widthPx.toFloat() - widthPx

            // Dragging left (negative pan.x) increases the offset, which is clamped to
            // 0..maxOffsetX.
            val newOffsetX = (offsetX.floatValue + -pan.x)
                .coerceAtMost(maxOffsetX)
                .coerceAtLeast(0f)

            offsetX.floatValue = newOffsetX

            val targetScroll = offsetX.floatValue.toInt()
            val delta = targetScroll - scrollState.value
            scrollState.animateScrollBy(delta.toFloat())
        }
    } else {
        // Zoom around the gesture centroid
        zoomScope.launch {
            val oldScale = scale.floatValue
            // The zoom factor is added, not multiplied: from scale 1, zoom 1.1 gives 1.1. The
            // result is kept between 1 and 4.
            val newScale = (scale.floatValue + (zoom - 1)).coerceIn(1f, 4f)
            scale.floatValue = newScale
            val contentX = (offsetX.floatValue + centroid.x)
            // This keeps the content under the centroid in place: with offset 0 and centroid x
            // 100, going from scale 1 to 2 gives offset 100.
            val newOffsetX = (contentX * scale.floatValue / oldScale - centroid.x)
                .coerceAtMost(scale.floatValue * widthPx.toFloat() - widthPx)
                .coerceAtLeast(0f)
            val yInContent = abs(lazyListState.getScrollOffsetInPixels()) + centroid.y
            // Gives a 1-based page estimate by dividing the content y by item height plus a scaled
            // 16 dp gap.
            val page = ((yInContent / ((16 * scale.floatValue).dp.toPx() + itemHeight.value)).toInt() + 1)
            // The vertical correction grows with the scale change, the centroid height and the
            // page estimate.
            val scrollAdjust = (scale.floatValue - oldScale) * centroid.y * page
            offsetX.floatValue = newOffsetX

            val targetScroll = offsetX.floatValue.toInt()
            val delta = targetScroll - scrollState.value
            scrollState.animateScrollBy(delta.toFloat())
            lazyListState.animateScrollBy(scrollAdjust)
        }
    }
}
