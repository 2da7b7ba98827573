/*
 * Draws a loading placeholder for the icon selection screen. One shimmer is created at the top and
 * handed to every placeholder card through the shimmer modifier, so their highlights move
 * together. Layout runs outer column, then a padded outer card in the theme's card background,
 * then an inner column padded by 16.dp, then six empty placeholder cards stacked top to bottom.
 * Widths and colors come from AppTheme, except the last four cards, which use a fixed 152.dp
 * width.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.shimmer

/**
 * Shimmering placeholder layout for the icon selection: one card holding
 * a column of empty placeholder cards that share a single shimmer instance.
 */
@Composable
fun IconSelectionShimmer() {

    // ShimmerBounds.Window places the highlight relative to the window, not to each card, so cards
    // at different offsets show one continuous sweep.
    val shimmerInstance = rememberDefaultShimmer(ShimmerBounds.Window)

    Column(modifier = Modifier.fillMaxWidth()) {
        // The outer container gets spacing at the start, end and bottom but none at the top, so it
        // sits flush under whatever precedes it.
        Card(
            modifier = Modifier
                .fillMaxHeight(1f)
                .fillMaxWidth(1f)
                .padding(
                    start = AppTheme.shapes.spacing,
                    end = AppTheme.shapes.spacing,
                    bottom = AppTheme.shapes.spacing
                )
            ,
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
        ) {
            // Keeps the placeholders 16.dp inside the outer card's edges, the same value as that
            // card's corner radius.
            Column(modifier = Modifier.padding(16.dp)) {

                // This top placeholder is the only one without a spacer Box above it. Its content
                // lambda is empty, so only the shimmer-animated shimmerBackground color is
                // visible.
                Card(
                    modifier = Modifier
                        .width(AppTheme.shapes.primaryPlaceholderWidth)
                        .fillMaxHeight(1f)
                        .shimmer(shimmerInstance),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
                    content = {},
                )
                // Each later placeholder is wrapped in a Box whose top padding supplies the gap.
                // This keeps the card's own modifier limited to size and shimmer.
                Box(modifier = Modifier.padding(top = AppTheme.shapes.spacing)) {

                    // This second placeholder asks for 45 percent of the height its Box allows and
                    // uses the theme's secondary width.
                    Card(
                        modifier = Modifier
                            .width(AppTheme.shapes.secondaryPlaceholderWidth)
                            .fillMaxHeight(.45f)
                            .shimmer(shimmerInstance),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
                        content = {},
                    )
                }
                Box(modifier = Modifier.padding(top = AppTheme.shapes.spacing)) {

                    // Four identical placeholders follow, each 152.dp wide with 16.dp corners. A
                    // layout change meant for all of them has to be repeated in each copy.
                    Card(
                        modifier = Modifier
                            .width(152.dp)
                            .fillMaxHeight(1f)
                            .shimmer(shimmerInstance),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
                        content = {},
                    )
                }
                Box(modifier = Modifier.padding(top = AppTheme.shapes.spacing)) {

                    Card(
                        modifier = Modifier
                            .width(152.dp)
                            .fillMaxHeight(1f)
                            .shimmer(shimmerInstance),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
                        content = {},
                    )
                }
                Box(modifier = Modifier.padding(top = AppTheme.shapes.spacing)) {

                    Card(
                        modifier = Modifier
                            .width(152.dp)
                            .fillMaxHeight(1f)
                            .shimmer(shimmerInstance),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
                        content = {},
                    )
                }
                Box(modifier = Modifier.padding(top = AppTheme.shapes.spacing)) {

                    // Shimmer is applied after width and height in the chain, so it acts on the
                    // card's final sized area.
                    Card(
                        modifier = Modifier
                            .width(152.dp)
                            .fillMaxHeight(1f)
                            .shimmer(shimmerInstance),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.shimmerBackground),
                        content = {},
                    )
                }
            }
        }
    }
}
