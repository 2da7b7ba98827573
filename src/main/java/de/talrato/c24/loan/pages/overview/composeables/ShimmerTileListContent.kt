/*
 * Adds a list placeholder straight into the caller's Column: a full-width 60dp header block, a
 * 12dp gap, then four pairs of a short SkeletonBox label and a LogoSkeleton, all sharing the given
 * Shimmer.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.material3.Card
import com.valentinilk.shimmer.shimmer

@Composable
internal fun ColumnScope.ShimmerTileListContent(shimmer: Shimmer) {
  // header placeholder
  Row(
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // As the row's only child, the weighted card takes the full row width, and
    // RoundedCornerShape(0) gives square corners.
    Card(
      Modifier
        .height(60.dp)
        .weight(1f, true)
        .shimmer(shimmer),
      RoundedCornerShape(0),
      CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {}
  }
  Spacer(Modifier.height(12.dp))
  // Four label-and-logo pairs; change the count here to show more or fewer rows.
  repeat(4) {
    SkeletonBox(shimmer = shimmer, widthFraction = 0.3f, height = 12.dp)
    LogoSkeleton(shimmer = shimmer)
  }
}
