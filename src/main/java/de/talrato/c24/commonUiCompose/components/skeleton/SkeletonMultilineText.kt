package de.talrato.c24.commonUiCompose.components.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer

/**
 * Placeholder for a text of several lines while it loads: three [SkeletonBox] bars, the last one
 * shorter, all shimmering with [shimmer].
 */
@Composable
fun SkeletonMultilineText(
    shimmer: Shimmer,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        SkeletonBox(shimmer = shimmer)
        Spacer(modifier = Modifier.height(8.dp))
        SkeletonBox(shimmer = shimmer)
        Spacer(modifier = Modifier.height(8.dp))
        SkeletonBox(shimmer = shimmer, widthFraction = 0.6f)
    }
}
