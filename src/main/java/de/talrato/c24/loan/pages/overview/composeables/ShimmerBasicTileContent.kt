/*
 * Builds the shimmering placeholder for a basic tile: a header row with a circle, a pill and a
 * trailing circle, then a thin bar and two label rows, each with a short trailing block, with a
 * divider between them. Every shape is an empty Card filled with the theme surface colour and
 * given the caller's Shimmer, so one shimmer state drives the whole tile. The ColumnScope receiver
 * means callers must invoke it from inside a Column, while the shapes themselves sit in a nested
 * Column.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import com.valentinilk.shimmer.shimmer
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.applyShimmer
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ColumnScope.ShimmerBasicTileContent(
  shimmer: Shimmer
) {
  Column {
    Spacer(Modifier.height(12.dp))
    // header row: round placeholder, pill placeholder, round placeholder at the end
    Row {
      // Padding comes before size, so the 45dp circle sits 16dp in from the start edge instead of
      // being shrunk by the padding.
      Card(
        Modifier
          .padding(start = 16.dp)
          .size(45.dp)
          .shimmer(shimmer),
        CircleShape,
        CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
      ) {}
      Card(
        Modifier
          .padding(horizontal = AppTheme.dimensions.horizontalPadding)
          .height(25.dp)
          .width(70.dp)
          .shimmer(shimmer),
        RoundedCornerShape(16.dp),
        CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
      ) {}
      // Takes all width left in the row, which pushes the last circle against the end edge.
      Spacer(Modifier.weight(1f, true))
      Card(
        Modifier
          .padding(horizontal = AppTheme.dimensions.horizontalPadding)
          .size(30.dp)
          .shimmer(shimmer),
        CircleShape,
        CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
      ) {}
    }
    Spacer(Modifier.height(8.dp))
    SkeletonBox(shimmer = shimmer, height = 12.dp)
    Row {
      // applyShimmer receives the height, the width fraction and the shared Shimmer, and the card
      // adds only padding, shape and colour.
      Card(
        Modifier
          .padding(horizontal = AppTheme.dimensions.horizontalPadding)
          .applyShimmer(
            height = 16.dp,
            widthFraction = 0.7f,
            shimmer = shimmer
          ),
        RoundedCornerShape(16.dp),
        CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
      ) {}
      Spacer(Modifier.weight(1f, true))
      // Vertical padding of 8dp around a 16dp height gives a 32dp slot, so this row is at least
      // 32dp tall.
      Card(
        Modifier
          .padding(horizontal = AppTheme.dimensions.horizontalPadding, vertical = 8.dp)
          .height(16.dp)
          .width(30.dp)
          .shimmer(shimmer),
        RoundedCornerShape(16.dp),
        CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
      ) {}
    }
    // divider line
    Spacer(
      Modifier
        .padding(top = 8.dp, bottom = 4.dp)
        .height(1.dp)
        .fillMaxWidth()
        .background(AppTheme.colors.surface)
        .shimmer(shimmer)
    )
    // Repeats the label row above, adding 4dp bottom padding so the tile ends with a small gap.
    Row(Modifier.padding(bottom = 4.dp)) {
      Card(
        Modifier
          .padding(horizontal = AppTheme.dimensions.horizontalPadding)
          .applyShimmer(
            height = 16.dp,
            widthFraction = 0.7f,
            shimmer = shimmer
          ),
        RoundedCornerShape(16.dp),
        CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
      ) {}
      // The same weighted spacer as above keeps the short block at the end edge.
      Spacer(Modifier.weight(1f, true))
      Card(
        Modifier
          .padding(horizontal = AppTheme.dimensions.horizontalPadding, vertical = 8.dp)
          .height(16.dp)
          .width(30.dp)
          .shimmer(shimmer),
        RoundedCornerShape(16.dp),
        CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
      ) {}
    }
  }
}
