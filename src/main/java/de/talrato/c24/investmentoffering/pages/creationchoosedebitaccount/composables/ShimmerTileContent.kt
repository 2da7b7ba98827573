package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Lays out a shimmer tile in a ConstraintLayout (which creates its measurer, scope and remeasure
 * state once and reuses them); shimmer is handed to ShimmerTileConstraintContent.
 */
class ShimmerTileContent(
    private val shimmer: com.valentinilk.shimmer.Shimmer,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(basicTile: ColumnScope) {
        val modifier = androidx.compose.ui.Modifier.fillMaxWidth()
        ConstraintLayout(modifier, content = ShimmerTileConstraintContent(shimmer))
    }
}
