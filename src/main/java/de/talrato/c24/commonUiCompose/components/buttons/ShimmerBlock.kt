/*
 * Draws a loading placeholder block with a shimmer effect moving across it.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A shimmering placeholder that fills its parent, drawn in the theme's placeholder colour.
 */
@Composable
fun ShimmerBlock(modifier: Modifier = Modifier) {
    // With ShimmerBounds.View, the shimmer is measured against this block's own bounds rather than
    // the whole window.
    val shimmerInstance = rememberShimmer(ShimmerBounds.View)
    // The shimmer modifier comes before the background, so the placeholder colour is what the
    // shimmer draws over.
    Box(
        modifier = modifier
            .fillMaxSize()
            .shimmer(shimmerInstance)
            .background(AppTheme.colors.placeholder),
    )
}
