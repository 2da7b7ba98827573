package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * A shimmering bar [height] high in [color] that fills the available width, shown in place of a
 * text while it loads.
 */
@Composable
fun ShimmerBox(
    modifier: Modifier = Modifier,
    height: Dp,
    color: Color,
) {
    val shimmerInstance = rememberShimmer(ShimmerBounds.View)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .shimmer(shimmerInstance)
            .background(color),
    )
}
