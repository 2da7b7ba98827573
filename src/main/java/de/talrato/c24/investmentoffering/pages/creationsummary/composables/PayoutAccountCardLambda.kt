/*
 * Holds the chosen payout account data, a modifier and two flag words, and on each call runs
 * CreationSummaryContent with them and the Composer it is given.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.CreationSummaryContent
import kotlin.jvm.internal.Lambda

class PayoutAccountCardLambda(
    val accountCardData: InvestmentOfferingCreationSummaryChosenPayoutAccountsCardData,
    val modifier: Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only the first stored flag word is altered: its low bit is set before
        // updateChangedFlags, so 4 becomes 5.
        CreationSummaryContent(
            accountCardData,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            changedFlags2,
        )
    }
}
