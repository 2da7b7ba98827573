/*
 * Callback object that forwards a tap to onShowDetails; BasicTileContent attaches it to a
 * selectable sender section.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

class ShowDetailsHandler(
    private val actions: PayInOverviewScreenActions,
) : () -> Unit {
    override fun invoke() = actions.onShowDetails()
}
