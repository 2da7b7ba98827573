/*
 * Passes a caller's Shimmer and modifier through to DocumentCenterShimmer, and the modifier
 * defaults to an empty Modifier.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.documentcenter.composables.DocumentCenterShimmer

@Composable
private fun ShimmerTileWrapper(
    shimmer: Shimmer,
    modifier: Modifier = Modifier
) {
    DocumentCenterShimmer(
        modifier = modifier,
        shimmer = shimmer
    )
}
