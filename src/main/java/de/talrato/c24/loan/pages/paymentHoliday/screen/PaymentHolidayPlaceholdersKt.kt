/*
 * Builds shimmering skeleton placeholders for a loading state. ShimmerLoadingScreen creates one
 * Shimmer and hands it to every piece: stacked text-line cards, a fixed-size card, and
 * ShimmerLoadingIcon, which wraps ShimmerLoadingTile in an elevated surface. The tile lays out a
 * round avatar next to two text lines. Every placeholder is an empty Card tinted with the theme's
 * placeholderBackground colour, so its size comes only from padding, size or the
 * shimmerPlaceholder modifier.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.shimmerPlaceholder
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import com.valentinilk.shimmer.ShimmerBounds

/**
 * Full-width elevated card holding a single tile; the caller's modifier comes first in the chain
 * and full width plus 16dp padding are appended after it, so that padding is always applied on top
 * of whatever the caller sets.
 */
@Composable
fun ShimmerLoadingIcon(shimmer: Shimmer, modifier: Modifier = Modifier) {
    elevatedSurface(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        content = { ShimmerLoadingTile(shimmer = shimmer) }
    )
}

@Composable
fun ShimmerLoadingScreen(
    modifier: Modifier = Modifier
) {
    // A single Shimmer is remembered here and passed to every child, so all placeholders share one
    // animation; ShimmerBounds.Window measures the highlight against the whole window rather than
    // each element, which keeps the sweep continuous across the cards.
    val shimmer = rememberDefaultShimmer(ShimmerBounds.Window)
    // Only fillMaxWidth is added to the caller's modifier; the cards below start from a fresh
    // Modifier, so caller styling never reaches them.
    val screenContentModifier = modifier.fillMaxWidth()
    Column(
        modifier = screenContentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placeholder lines are as high as one line of body text
        Card(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacingS,
                    top = 8.dp,
                    end = AppTheme.dimensions.spacingS,
                    bottom = 8.dp
                )
                .shimmerPlaceholder(
                    with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() },
                    1f,
                    shimmer
                ),
            shape = RoundedCornerShape(AppTheme.dimensions.spacingS),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholderBackground)
        ) {}
        // This line and the next two repeat the first except for the corner radius, cornerRadius
        // instead of spacingS. Their height is the body font size converted through LocalDensity,
        // which applies font scale: a 16sp body font gives 16dp at scale 1.0 and 20.8dp at scale
        // 1.3.
        Card(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacingS,
                    top = 8.dp,
                    end = AppTheme.dimensions.spacingS,
                    bottom = 8.dp
                )
                .shimmerPlaceholder(
                    with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() },
                    1f,
                    shimmer
                ),
            shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholderBackground)
        ) {}
        Card(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacingS,
                    top = 8.dp,
                    end = AppTheme.dimensions.spacingS,
                    bottom = 8.dp
                )
                .shimmerPlaceholder(
                    with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() },
                    1f,
                    shimmer
                ),
            shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholderBackground)
        ) {}
        Card(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacingS,
                    top = 8.dp,
                    end = AppTheme.dimensions.spacingS,
                    bottom = 8.dp
                )
                .shimmerPlaceholder(
                    with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() },
                    1f,
                    shimmer
                ),
            shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholderBackground)
        ) {}
        // Unlike the text lines, this card has a fixed 32dp by 85dp box and uses the plain shimmer
        // modifier, so its size ignores font scale; with 8dp top and bottom padding it takes 48dp
        // of column height.
        Card(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacingS,
                    top = 8.dp,
                    end = AppTheme.dimensions.spacingS,
                    bottom = 8.dp
                )
                .height(32.dp)
                .width(85.dp)
                .shimmer(shimmer),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholderBackground)
        ) {}
        // The icon placeholder receives the same shimmer instance, so its tile pulses in step with
        // the lines above.
        ShimmerLoadingIcon(shimmer = shimmer)
    }
}

/**
 * One list-style skeleton: a 40dp circle followed by two stacked text lines, vertically centred in
 * a full-width row; the caller supplies the shimmer, so passing a shared instance keeps the tile
 * in sync with neighbouring placeholders.
 */
@Composable
fun ShimmerLoadingTile(
    shimmer: Shimmer,
    modifier: Modifier = Modifier
) {
    val boxModifier = modifier.fillMaxWidth()
    Row(
        modifier = boxModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 60dp corner radius is more than half of the 40dp size, and Compose shrinks rounded
        // corners to fit the shape, so the card draws as a full circle. Its 8dp end padding plus
        // the lines' 8dp start padding leaves 16dp between circle and text.
        Card(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(40.dp)
                .shimmer(shimmer),
            shape = RoundedCornerShape(60.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholderBackground)
        ) {}
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Card(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .shimmerPlaceholder(
                        with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() },
                        1f,
                        shimmer
                    ),
                shape = RoundedCornerShape(AppTheme.dimensions.spacingS),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholderBackground)
            ) {}
            // Only this second line has top padding, giving 8dp between the two lines, while the
            // first sits flush at the top of the column.
            Card(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                    .shimmerPlaceholder(
                        with(LocalDensity.current) { AppTheme.typography.body.fontSize.toDp() },
                        1f,
                        shimmer
                    ),
                shape = RoundedCornerShape(AppTheme.dimensions.spacingS),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.placeholderBackground)
            ) {}
        }
    }
}
