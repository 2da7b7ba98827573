package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.viewmodel

/**
 * Navigation to the Pin code change flow.
 */
internal class PinChangeNavigationCoroutine(
    private val viewModel: PinVerificationViewModel,
) {
    fun run() {
        // Not suspending; it only hands off to the pin change flow with the flag false.
        viewModel.navigationDelegate.navigateToPinChangeFlow(false)
    }
}
