/*
 * Lays out a loading placeholder inside a column: a stack of empty, primary-colored cards and a
 * tile, each drawn with a shimmer effect. A single Shimmer is remembered once and passed to every
 * card and to ShimmerIconTileContent, so they all share the same instance. Two centered cards and
 * the tile sit at the top, a weighted spacer takes up the leftover height, and two more cards
 * follow at the bottom. Every card gets an empty content lambda, so only its modifier, color and
 * shape decide how it looks.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.applyShimmer
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import com.valentinilk.shimmer.ShimmerBounds
import coil.compose.shimmerModifier

/** Placeholder layout made of shimmering cards. */
@Composable
internal fun ColumnScope.InformationContent() {
    // Remembered here so one Shimmer survives recomposition and is reused by every card and the
    // tile; ShimmerBounds.Window ties the effect's bounds to the window rather than to each card.
    val shimmer = rememberDefaultShimmer(ShimmerBounds.Window)

    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .applyShimmer(height = 16.dp, widthFraction = 1f, shimmer = shimmer)
            .align(Alignment.CenterHorizontally),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.primary),
        shape = RoundedCornerShape(AppTheme.shapes.largest),
        content = EmptyCardContent,
    )

    Spacer(modifier = Modifier.height(height = 16.dp))

    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .applyShimmer(height = 16.dp, widthFraction = 1f, shimmer = shimmer)
            .align(Alignment.CenterHorizontally),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.primary),
        shape = RoundedCornerShape(AppTheme.shapes.largest),
        content = EmptyCardSlot,
    )

    Spacer(modifier = Modifier.height(height = 16.dp))

    BasicTile(
        modifier = (Modifier
                .padding(
                    bottom = AppTheme.shapes.largest,
                    start = AppTheme.shapes.largest,
                    end = AppTheme.shapes.largest,
                )
                .fillMaxWidth(1f)).shimmerModifier(
            shimmer
        ),
        content = ShimmerIconTileContent(shimmer),
    )

    // weight(1f) is only available in ColumnScope and takes all height left over, which pushes the
    // last two cards to the bottom when the column has a bounded height.
    Spacer(modifier = Modifier.weight(1f))

    // The bottom cards take their height from AppTheme.shapes.large instead of 16.dp and, unlike
    // the top cards, are not centered with align.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .applyShimmer(height = AppTheme.shapes.large, widthFraction = 1f, shimmer = shimmer),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.primary),
        shape = RoundedCornerShape(AppTheme.shapes.largest),
        content = EmptyCardSpacer,
    )

    Spacer(modifier = Modifier.height(height = 16.dp))

    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .applyShimmer(height = AppTheme.shapes.large, widthFraction = 1f, shimmer = shimmer),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.primary),
        shape = RoundedCornerShape(AppTheme.shapes.largest),
        content = EmptyCardPlaceholder,
    )

    Spacer(modifier = Modifier.height(height = 10.dp))
}
