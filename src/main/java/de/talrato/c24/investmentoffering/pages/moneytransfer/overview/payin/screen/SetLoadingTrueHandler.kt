/*
 * Zero-argument callback that calls setLoading with true on the screen actions.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

class SetLoadingTrueHandler(
    private val actions: PayInOverviewScreenActions,
) : () -> Unit {
    override fun invoke() = actions.setLoading(true)
}
