/*
 * Callable object; each invocation calls callbacks.setLoading(true) and nothing else.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout.screen

class SetVisibleTrue(
    private val callbacks: PayOutOverviewScreenActions
) : () -> Unit {

    override fun invoke() {
        callbacks.setLoading(true)
    }

}
