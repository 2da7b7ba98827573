/*
 * Turns a request to change the card label into navigation to the label-change screen for the
 * logical card in the view model's state. The wrapper class exposes that step as a suspend block
 * taking a CoroutineScope.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.CoroutineScope

internal fun CardSettingsViewModel.cardLabelChangeCoroutine() {
    val card = cardSettingsState.logicalCardData
    // With no logical card there is no entityId to navigate with, so the case is only logged at
    // INFO level and the request does nothing.
    if (card == null) {
        logToCrashReporting(
            "[ProfileCardSettingsViewModel] onCardChangeLabelClicked Logical card data is null",
            CrashReportLevel.INFO
        )
        return
    }
    paymentNavigationDelegate.navigateToCardLabelChange(card.entityId)
}

/**
 * Runs cardLabelChangeCoroutine as a job block.
 */
internal class CardLabelChangeCoroutine(
    private val viewModel: CardSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and cardLabelChangeCoroutine is not suspend, so the block
     * finishes without suspending.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cardLabelChangeCoroutine()
}
