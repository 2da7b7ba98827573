/*
 * Builds the loading placeholder for the loan overview screen out of shimmering shapes.
 * SkeletonContent is the entry point: it remembers one window-bounded shimmer and hands that same
 * instance to every placeholder, so all shapes animate together. Its column stacks an elevated
 * card holding the header tile skeleton, a wrapping row of three quick-action placeholders, a
 * short bar, and a second elevated card holding four thin lines that suggest a list. The header
 * tile helper emits its children without a layout of its own, so their stacking depends on the
 * surface it is called in.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.components.quickActions.QuickActionPlaceholder
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.theme.AppTheme
import com.valentinilk.shimmer.shimmer

/**
 * Emits logo row, bars and a divider directly into the parent; the spacers of 12, 32, 16 and 48 dp
 * fix the tile's vertical rhythm and overall height.
 */
@Composable
private fun ShimmerBasicTileContent(shimmer: Shimmer) {
    LogoSkeleton(
        modifier = Modifier.fillMaxWidth(),
        shimmer = shimmer
    )
    SkeletonBox(modifier = Modifier.padding(horizontal = 16.dp), shimmer = shimmer, widthFraction = .9f)
    Spacer(modifier = Modifier.height(12.dp))
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkeletonBox(modifier = Modifier.width(108.dp), shimmer = shimmer, widthFraction = .28f)
        SkeletonBox(modifier = Modifier.width(103.dp), shimmer = shimmer, widthFraction = .28f)
    }
    Spacer(modifier = Modifier.height(32.dp))
    Row(
        modifier = (Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 16.dp)).shimmer(
            shimmer
        )
    ) {}
    Spacer(modifier = Modifier.height(16.dp))
    SkeletonBox(modifier = Modifier.padding(horizontal = 16.dp), shimmer = shimmer, widthFraction = 1f)
    Spacer(modifier = Modifier.height(48.dp))
}

/**
 * Four full-width 1 dp shimmering lines, preceded by gaps of 47, 47, 43 and 43 dp, mimic list row
 * separators; zero horizontal padding keeps them edge to edge.
 */
@Composable
private fun ShimmerTileListContent(shimmer: Shimmer) {
    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.height(47.dp))
        Row(
            modifier = (Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 0.dp)).shimmer(
                shimmer
            )
        ) {}
        Spacer(modifier = Modifier.height(47.dp))
        Row(
            modifier = (Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 0.dp)).shimmer(
                shimmer
            )
        ) {}
        Spacer(modifier = Modifier.height(43.dp))
        Row(
            modifier = (Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 0.dp)).shimmer(
                shimmer
            )
        ) {}
        Spacer(modifier = Modifier.height(43.dp))
        Row(
            modifier = (Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 0.dp)).shimmer(
                shimmer
            )
        ) {}
    }
}

// The modifier parameter is not applied; the row always uses its own bottom padding.
@Composable
fun LogoSkeleton(shimmer: Shimmer, modifier: Modifier = Modifier) {
    // Lays out a 45 dp circle, a 70 by 25 dp pill and, pushed to the trailing edge, a 48 by 24 dp
    // pill.
    Row(Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Shimmer is applied after padding and size, so it covers only the visible shape; each
        // card uses the theme's skeleton background as container colour.
        Card(
            modifier = (Modifier
                    .padding(start = 16.dp)
                    .size(45.dp)).shimmer(
                shimmer
            ),
            shape = CircleShape,
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonBackground),
            content = EmptyCardSlotOne
        )
        Card(
            modifier = (Modifier
                    .padding(horizontal = AppTheme.spacing.horizontalPadding)
                    .height(25.dp)
                    .width(70.dp)).shimmer(
                shimmer
            ),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonBackground),
            content = EmptyCardSlotTwo
        )
        // The weighted spacer takes all leftover row width, which moves the last card to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        Card(
            modifier = (Modifier
                    .padding(horizontal = AppTheme.spacing.horizontalPadding, vertical = 8.dp)
                    .height(24.dp)
                    .width(48.dp)).shimmer(
                shimmer
            ),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeletonBackground),
            content = EmptyCardSlotThree
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SkeletonContent(modifier: Modifier = Modifier) {
    // One window-bounded shimmer is remembered and shared, so the highlight sweeps across the
    // whole screen in sync instead of restarting per shape.
    val shimmer = rememberDefaultShimmer(ShimmerBounds.Window)
    // Only the outer column takes the caller's modifier; every child builds its own.
    Column(modifier = modifier) {
        // Header card has 16 dp sides and bottom but no top padding, so it sits flush with the top
        // of the column.
        elevatedSurface(modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(), content = {
                    ShimmerBasicTileContent(shimmer = shimmer)
                })
        // Weight in a FlowRow splits a line's remaining width, so the three placeholders share it
        // equally when they fit on one line.
        FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            QuickActionPlaceholder(modifier = Modifier.weight(1f),shimmer=shimmer)
            QuickActionPlaceholder(modifier = Modifier.weight(1f),shimmer=shimmer)
            QuickActionPlaceholder(modifier = Modifier.weight(1f),shimmer=shimmer)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // A 16 dp tall bar between the quick actions and the list card.
        SkeletonBox(shimmer = shimmer, widthFraction = 0.4f, height = 16.dp)
        // The list card uses 16 dp padding on every side, unlike the header card's zero top
        // padding.
        elevatedSurface(modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(), content = {
                    ShimmerTileListContent(shimmer = shimmer)
                })
    }
}
