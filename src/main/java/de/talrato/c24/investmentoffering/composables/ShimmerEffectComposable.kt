/*
 * Holds a shimmer and modifier so ShimmerTiles can be passed around as a composable object; invoke
 * simply forwards both.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer

class ShimmerEffectComposable(
    val shimmer: Shimmer,
    val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShimmerTiles(shimmer, modifier)
    }
}
