/*
 * Entry point for the loading tile; it passes the shimmer straight through to ShimmerTileContent.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer

@Composable
fun ShimmerTileUpdate(
    shimmer: Shimmer,
    modifier: Modifier = Modifier
) {
    ShimmerTileContent(shimmer)
}
