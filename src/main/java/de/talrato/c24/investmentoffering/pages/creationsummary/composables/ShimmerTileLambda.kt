/*
 * Shows ShimmerTiles inside a full-width column that uses the theme's tile padding both around its
 * content and as the spacing between children.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.composables.ShimmerTiles

class ShimmerTileLambda(
    val shimmer: Shimmer,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        columnScope.apply {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.shapes.tilePadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.shapes.tilePadding),
            ) {
                // Each composition passes the same Shimmer instance, the one given to the
                // constructor, to ShimmerTiles as shimmerInstance.
                ShimmerTiles(shimmerInstance = shimmer)
            }
        }
    }
}
