/*
 * Draws ShimmerTiles using a remembered default shimmer bounded to the window rather than to each
 * tile.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import com.valentinilk.shimmer.ShimmerBounds

val ShimmerContent: @Composable () -> Unit = {
    ShimmerTiles(
        rememberDefaultShimmer(ShimmerBounds.Window)
    )
}
