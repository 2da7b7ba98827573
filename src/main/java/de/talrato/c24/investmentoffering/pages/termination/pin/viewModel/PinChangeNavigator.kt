/*
 * Sends the user into the PIN change flow through the view model's navigation delegate, passing
 * false.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin.viewModel

internal class PinChangeNavigator(
    private val viewModel: TerminationPinViewModel,
) {

    fun navigate() {
        viewModel.navigationDelegate
            .navigateToPinChangeFlow(false)
    }
}
