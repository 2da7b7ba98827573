package de.talrato.c24.investmentoffering.pages.relegisummary.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.ShimmerBounds
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.InvestmentOfferingShimmer

/**
 * Loading placeholder of the re-legitimation summary, shown while the summary loads: the
 * shimmering card of the chosen deposit.
 */
@Composable
fun RelegiSummary(modifier: Modifier = Modifier) {
    val shimmer = rememberDefaultShimmer(ShimmerBounds.Window)
    InvestmentOfferingShimmer(
        shimmer = shimmer,
        modifier = modifier.padding(start = AppTheme.spacing.screenPadding, end = AppTheme.spacing.screenPadding),
    )
}
