/*
 * Holds a Shimmer and Modifier fixed at construction; invoking the instance from a composable
 * emits one ShimmerRow with both.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer

class ShimmerBlockUpdater(
    private val shimmer: Shimmer,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ShimmerRow(
            modifier = modifier,
            shimmer = shimmer,
        )
    }
}
