package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

/**
 * Handler for next step action in Pay-in screen.
 */
class NextStepHandler(private val actions: PayInOverviewScreenActions) : () -> Unit {
    /**
     * Calls onNextStep, which differs from onNextClicked used by ConfirmHandler.
     */
    override fun invoke() = actions.onNextStep()
}
