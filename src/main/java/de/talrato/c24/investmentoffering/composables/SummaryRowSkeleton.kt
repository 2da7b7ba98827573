package de.talrato.c24.investmentoffering.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox

/**
 * One shimmering summary row while the summary loads: a label placeholder at the start and a
 * shorter value placeholder at the end.
 */
@Composable
fun SummaryRowSkeleton(shimmer: Shimmer, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SkeletonBox(modifier = Modifier.width(120.dp), shimmer = shimmer)
        SkeletonBox(modifier = Modifier.width(64.dp), shimmer = shimmer)
    }
}
