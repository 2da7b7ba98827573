/*
 * Callable object; each invocation forwards to callbacks.onBackClicked with no other effect.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen

class OnBackClicked(
    private val callbacks: PayOutOverviewScreenActions
) : () -> Unit {

    override fun invoke() {
        callbacks.onBackClicked()
    }
}
