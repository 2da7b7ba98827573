/*
 * Row content that draws the shimmer tile skeleton: a full-width ConstraintLayout, padded by
 * spacing on all sides, whose children come from ShimmerTileContent using the given Shimmer. The
 * RowScope receiver is not used.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Shimmer placeholder content of an investment tile.
 */
internal class ShimmerTileLayout(private val shimmer: Shimmer) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(p1: RowScope) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.spacing)
        // A new ShimmerTileContent is built on each recomposition of this call, always with the
        // same shimmer.
        ConstraintLayout(
            modifier = modifier,
            content = ShimmerTileContent(shimmer)
        )
    }
}
