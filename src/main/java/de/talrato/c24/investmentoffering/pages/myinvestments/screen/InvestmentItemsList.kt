/*
 * Draws one investment card as a lazy list item, shown or hidden with the given enter and exit
 * transitions, and forwards the card's open and cancel actions to the listener by investment id.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.filters.MyInvestmentCard
import de.talrato.c24.investmentoffering.pages.myinvestments.composables.InvestmentOfferingMyInvestmentCardData
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsListener

@Composable
internal fun LazyItemScope.InvestmentItemsList(
    index: Int,
    items: List<InvestmentOfferingMyInvestmentCardData>,
    visible: Boolean,
    enter: EnterTransition,
    exit: ExitTransition,
    viewModel: MyInvestmentsListener
) {
    // Read before the visibility check, so index must be valid even while the card is hidden; an
    // out-of-range index throws.
    val item = items[index]

    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit
    ) {
        // Each callback passes on only the investmentId of what it receives; padding leaves the
        // top open so stacked cards are spaced by their bottom padding alone, and animateItem lets
        // the lazy list animate this item's placement.
        MyInvestmentCard(
            item,
            { viewModel.onInvestmentClicked(it.investmentId) },
            { viewModel.onCancelInvestment(it.investmentId) },
            Modifier
                .padding(
                    start = AppTheme.shapes.medium,
                    end = AppTheme.shapes.medium,
                    bottom = AppTheme.shapes.medium
                )
                .animateItem()
        )
    }
}
