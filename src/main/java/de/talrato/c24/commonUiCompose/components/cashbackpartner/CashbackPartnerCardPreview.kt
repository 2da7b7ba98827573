package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.runtime.Composable
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.ShimmerBounds

object CashbackPartnerCardPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Sample card: three of three queries used (shown as "3/3"), activation available
        // without a click handler, and only a percentage, no amount.
        CashbackPartnerCard(
            tag = "",
            partnerName = "Musterpartner",
            partnerCashbackEndString = "bis 31.03.2022",
            partnerCashbackAmountString = null,
            partnerCashbackPercentageString = "100%",
            isActivationAvailable = true,
            currentCashbackQuery = 3,
            allowedCashbackQueries = 3,
            allowedCashbackQueriesTextValue = "3/3",
            imageLoader = rememberShimmer(ShimmerBounds.Window),
        )
    }
}
