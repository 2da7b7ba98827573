/*
 * Takes a layout's coordinates and derives four values from its pixel size, each written to its
 * own state: the container size in dp, a bounds rectangle anchored at the origin, a box one third
 * of those bounds, and the bounds' center.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

internal class LayoutSizeMeasurer(
    private val density: Density,
    private val containerSize: MutableState<DpSize>,
    private val boundsState: MutableState<Rect>,
    private val sizeState: MutableState<Size>,
    private val centerState: MutableState<Offset>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val sizePx = layoutCoordinates.size
        containerSize.value = with(density) { DpSize(sizePx.width.toDp(), sizePx.height.toDp()) }
        boundsState.value = Rect(0f, 0f, sizePx.width.toFloat(), sizePx.height.toFloat())
        val boundsSize = boundsState.value.size
        // E.g. 900x600 px gives bounds (0,0,900,600), a 300x200 box and center (450,300). At
        // density 3 the container is 300x200 dp.
        sizeState.value = Size(boundsSize.width / 3f, boundsSize.height / 3f)
        centerState.value = boundsState.value.center
    }
}
