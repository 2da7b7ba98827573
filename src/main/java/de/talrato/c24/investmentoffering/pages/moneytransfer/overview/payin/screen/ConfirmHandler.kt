package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

/**
 * Handler for the next button click in Pay-in screen.
 */
class ConfirmHandler(private val actions: PayInOverviewScreenActions) : () -> Unit {
    /**
     * Calls onNextClicked, not onNextStep; NextStepHandler covers the latter.
     */
    override fun invoke() = actions.onNextClicked()
}
