package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.runtime.Composer
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.ShimmerBounds

object CashbackPartnerCardPreview : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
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
                imageLoader = rememberShimmer(ShimmerBounds.Window, null, composer, 2),
                onActivationClicked = null,
                composer,
                1188785590,
                0,
                1024
            )
        }
    }
}
