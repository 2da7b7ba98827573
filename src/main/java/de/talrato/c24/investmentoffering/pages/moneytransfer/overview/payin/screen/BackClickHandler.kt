/*
 * Zero-argument callback object that forwards a back click to onBackClicked on the screen actions.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

class BackClickHandler(
    private val actions: PayInOverviewScreenActions,
) : () -> Unit {
    override fun invoke() = actions.onBackClicked()
}
