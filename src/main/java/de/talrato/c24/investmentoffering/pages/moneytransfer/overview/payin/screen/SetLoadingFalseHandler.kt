/*
 * Zero-argument callback that calls setLoading with false on the screen actions.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

class SetLoadingFalseHandler(
    private val actions: PayInOverviewScreenActions,
) : () -> Unit {
    override fun invoke() = actions.setLoading(false)
}
