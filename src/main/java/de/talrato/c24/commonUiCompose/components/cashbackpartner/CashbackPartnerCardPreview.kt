/*
 * Renders CashbackPartnerCard with fixed sample data in its completed state, progress 3 of 3 with
 * percentageMaxReached set, so the card can be previewed.
 */
package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.runtime.Composable
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.ShimmerBounds

/**
 * As a composable function type, the object can be passed where a composable lambda is expected.
 */
object CashbackPartnerCardPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CashbackPartnerCard(
            iconUrl = "",
            title = "Musterpartner",
            subTitle = "bis 31.03.2022",
            alwaysValidLabel = null,
            percentage = "100%",
            percentageMaxReached = true,
            progress = 3,
            maxProgress = 3,
            progressAmount = "3/3",
            shimmer = rememberShimmer(ShimmerBounds.Window),
        )
    }
}
