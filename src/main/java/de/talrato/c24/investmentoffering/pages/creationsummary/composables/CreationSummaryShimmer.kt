/*
 * Builds the loading skeleton of the creation summary as one full-width column: a title bar, then
 * three sections, each made of a short fixed-width shimmering card followed by one of the imported
 * placeholder composables. A single Shimmer created at the top is handed to every element, so all
 * of them share one animation instead of each remembering its own. Bar heights come from theme
 * font sizes converted to dp. The top spacing of each card is what separates the sections.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.shimmerLine
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.InvestmentOfferingShimmer as CashFlowPlaceholder
import de.talrato.c24.documentcenter.composables.CreationSummaryShimmer as PaymentRatesFlowPlaceholder
import de.talrato.c24.documentcenter.composables.filters.CreationSummaryShimmer as SummaryTilePlaceholder
import androidx.compose.material3.Card
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.shimmer

/**
 * Skeleton of the creation summary: a shimmering title line followed by
 * shimmering cards, each followed by a tile placeholder.
 */
@Composable
fun ShimmerPlaceholder(
    modifier: Modifier = Modifier,
) {
    // ShimmerBounds.Window places the shimmer gradient relative to the whole window rather than to
    // each element, so the separate cards show one continuous sweep.
    val shimmer = rememberDefaultShimmer(ShimmerBounds.Window)
    // The column spans the full width.
    Column(modifier.fillMaxWidth()) {
        // Title line, as high as the title text style
        val titleShape = RoundedCornerShape(AppTheme.dimensions.contentPadding)
        val titleColors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton)
        // Every padding chain below starts from the bare Modifier, so the caller's modifier
        // reaches only the Column and none of its children.
        val modifierCompanion = Modifier
        // Only start and end get contentPadding; top and bottom stay at their defaults.
        val titlePadding = modifierCompanion.padding(
            start = AppTheme.dimensions.contentPadding,
            end = AppTheme.dimensions.contentPadding
        )
        val density = LocalDensity.current
        // Converts the sp font size to dp with the current density, so the bar follows the user's
        // font scale; at scale 1.0 a 16.sp title gives a 16.dp bar. The height is handed to
        // shimmerLine as a raw dp Float through .value.
        val titleHeight = with(density) { AppTheme.typography.titleStyle.fontSize.toDp() }
        val titleModifier = shimmerLine(titlePadding, titleHeight.value, 1.0F, shimmer)
        Card(titleModifier, titleShape, titleColors, content = CreationSummaryShimmerContents.titleCardContent)

        // First card and its tile placeholder
        val firstTileShape = RoundedCornerShape(AppTheme.dimensions.contentPadding)
        val firstTileColors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton)
        // The first card sits titleSpacing below the title, while the later cards use
        // sectionSpacing; this choice sets the gap between sections.
        val firstTileTop = AppTheme.dimensions.titleSpacing
        val firstTilePadding = modifierCompanion.padding(
            AppTheme.dimensions.contentPadding, firstTileTop, AppTheme.dimensions.contentPadding,
            AppTheme.dimensions.itemSpacing
        )
        val firstTileHeight = with(density) { AppTheme.typography.bodyStyle.fontSize.toDp() }
        // Padding comes before height in the chain, so the height applies to the card itself and
        // the padding is added around it: the total is titleSpacing + bar height + itemSpacing.
        val firstTileModifier = firstTilePadding.height(firstTileHeight)
        // All three cards share this fixed 136.dp width, which depends on neither the screen width
        // nor the font size.
        val tileWidth = 136.dp
        // The shimmer modifier comes last, inside the padding and size, so only the card area
        // animates.
        Card(
            firstTileModifier.width(tileWidth).shimmer(shimmer), firstTileShape, firstTileColors,
            content = CreationSummaryShimmerContents.firstTileContent,
        )
        // Added to the card's bottom itemSpacing padding, this top padding leaves a gap of twice
        // itemSpacing between the card and its placeholder; the placeholder has no bottom padding
        // of its own.
        val cashFlowTop = AppTheme.dimensions.itemSpacing
        CashFlowPlaceholder(
            modifier = modifierCompanion.padding(start = AppTheme.dimensions.contentPadding, top = cashFlowTop,
                end = AppTheme.dimensions.contentPadding
            ),
            shimmer = shimmer,
        )

        // Second card and its tile placeholder
        val secondTileShape = RoundedCornerShape(AppTheme.dimensions.contentPadding)
        val secondTileColors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton)
        // The card uses sectionSpacing instead of titleSpacing because it follows a placeholder
        // rather than the title.
        val secondTileTop = AppTheme.dimensions.sectionSpacing
        val secondTilePadding = modifierCompanion.padding(
            AppTheme.dimensions.contentPadding, secondTileTop, AppTheme.dimensions.contentPadding,
            AppTheme.dimensions.itemSpacing
        )
        val secondTileHeight = with(density) { AppTheme.typography.bodyStyle.fontSize.toDp() }
        Card(
            (secondTilePadding.height(secondTileHeight).width(tileWidth)).shimmer(shimmer), secondTileShape,
            secondTileColors, content = CreationSummaryShimmerContents.secondTileContent,
        )
        val paymentRatesTop = AppTheme.dimensions.itemSpacing
        PaymentRatesFlowPlaceholder(
            modifier = modifierCompanion.padding(start = AppTheme.dimensions.contentPadding, top = paymentRatesTop,
                end = AppTheme.dimensions.contentPadding
            ),
            shimmer = shimmer,
        )

        // Third card and its tile placeholder
        val thirdTileShape = RoundedCornerShape(AppTheme.dimensions.contentPadding)
        val thirdTileColors = CardDefaults.cardColors(containerColor = AppTheme.colors.skeleton)
        val thirdTileTop = AppTheme.dimensions.sectionSpacing
        val thirdTilePadding = modifierCompanion.padding(
            AppTheme.dimensions.contentPadding, thirdTileTop, AppTheme.dimensions.contentPadding,
            AppTheme.dimensions.itemSpacing
        )
        val thirdTileHeight = with(density) { AppTheme.typography.bodyStyle.fontSize.toDp() }
        Card(
            (thirdTilePadding.height(thirdTileHeight).width(tileWidth)).shimmer(shimmer), thirdTileShape,
            thirdTileColors, content = CreationSummaryShimmerContents.thirdTileContent,
        )
        // This placeholder closes the column, and nothing after it adds bottom spacing.
        val summaryTileTop = AppTheme.dimensions.itemSpacing
        SummaryTilePlaceholder(
            modifier = modifierCompanion.padding(start = AppTheme.dimensions.contentPadding, top = summaryTileTop,
                end = AppTheme.dimensions.contentPadding
            ),
            shimmer = shimmer,
        )
    }
}
