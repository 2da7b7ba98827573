package de.talrato.c24.commonUiCompose.components.rollingNumber

import androidx.compose.ui.layout.Placeable

/**
 * Placement block of OffsetLayout: places the measured child at the top start of the layout.
 */
class RetryLoadAction(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
