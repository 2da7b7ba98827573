package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.filters.MyInvestmentCard

/**
 * Calls [MyInvestmentCard] again with the arguments of an earlier call, so the card can be
 * recomposed on its own.
 *
 * @param item The [InvestmentOfferingMyInvestmentCardData] for which the card is shown.
 * @param onFirstAction Callback passed on to the card for its first button.
 * @param onSecondAction Callback passed on to the card for its second button.
 * @param modifier The [Modifier] passed on to the card.
 * @param changed The changed flags of the earlier call; they are updated before being passed on.
 * @param changedFlags The default flags of the earlier call, passed on unchanged.
 */
class TileContentWrapper(
    private val item: InvestmentOfferingMyInvestmentCardData,
    private val onFirstAction: (String) -> Unit,
    private val onSecondAction: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * p2 is not used. The card gets the stored changed and changedFlags values instead, so each
     * invoke repeats the same call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Only the lowest bit of changed is forced on before updateChangedFlags receives it. The stored value is
        // left unchanged, so repeated calls pass the same result.
        MyInvestmentCard(
            item = item,
            onFirstAction = onFirstAction,
            onSecondAction = onSecondAction,
            modifier = modifier,
            composer = p1,
            changed = updateChangedFlags(changed or 0b1),
            changedFlags = changedFlags,
        )
    }
}
