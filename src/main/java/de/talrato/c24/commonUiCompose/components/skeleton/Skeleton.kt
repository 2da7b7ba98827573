package de.talrato.c24.commonUiCompose.components.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

/** Grey of the placeholder blocks shown while content loads. */
private val SkeletonColor = Color(0xFFE0E3E6)

/**
 * A grey placeholder bar taking [widthFraction] of the available width. With a [shimmer] the bar
 * shimmers in step with the other bars that share it.
 */
@Composable
fun SkeletonBox(
    modifier: Modifier = Modifier,
    shimmer: Shimmer? = null,
    widthFraction: Float = 1f,
    height: Dp = 12.dp,
    cornerSize: Dp = 4.dp,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .height(height)
            .then(if (shimmer != null) Modifier.shimmer(shimmer) else Modifier)
            .background(SkeletonColor, RoundedCornerShape(cornerSize)),
    )
}

/**
 * Placeholder for a list row: a round icon followed by a title and a shorter subtitle bar.
 */
@Composable
fun SkeletonListItem(
    modifier: Modifier = Modifier,
    shimmer: Shimmer? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .then(if (shimmer != null) Modifier.shimmer(shimmer) else Modifier)
                .background(SkeletonColor, CircleShape),
        )
        Column(modifier = Modifier.padding(start = 16.dp)) {
            SkeletonBox(shimmer = shimmer, widthFraction = 0.6f)
            Spacer(modifier = Modifier.height(8.dp))
            SkeletonBox(shimmer = shimmer, widthFraction = 0.4f)
        }
    }
}
