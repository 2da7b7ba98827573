package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

/**
 * Handler for edit amount action in Pay-in screen.
 */
class EditAmountHandler(
    private val actions: PayInOverviewScreenActions,
) : () -> Unit {
    /**
     * BasicTileContent attaches this only while the amount is not locked.
     */
    override fun invoke() = actions.onEditAmount()
}
