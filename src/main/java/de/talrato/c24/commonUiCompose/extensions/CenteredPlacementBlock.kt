/*
 * Places a measured Placeable centred in a square of side containerSize. SquareMeasurePolicy
 * creates it and calls it from its layout block.
 */
package de.talrato.c24.commonUiCompose.extensions

import androidx.compose.ui.layout.Placeable

/**
 * Places the content centered inside a square of the given size.
 */
class CenteredPlacementBlock internal constructor(
    private val placeable: Placeable,
    private val containerSize: Int,
    private val placeableWidth: Int,
    private val placeableHeight: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // For example, a container of 40 and a width of 25 give (40 - 25) / 2 = 7, because integer
        // division drops the half pixel.
        val offsetWidth = (containerSize - placeableWidth) / 2
        val offsetHeight = (containerSize - placeableHeight) / 2

        with(scope) {
            placeable.place(x = offsetWidth, y = offsetHeight)
        }
    }

}
