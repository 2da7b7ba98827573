/*
 * Tracks a forgot-PIN click under a name chosen by the view model's entry point, then opens the
 * PIN change flow with false.
 */
package de.talrato.c24.pages.profile.settings.pinverification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint

internal class ForgotPinClickHandler(
    private val viewModel: PinVerificationViewModel,
) {
    operator fun invoke() {
        val tracker = viewModel.tracker
        // The when has no else branch, so adding an entry point needs a new branch here; Tax,
        // Employment and BranchSelection share one tracker name.
        val trackerName = when (viewModel.entryPoint) {
            PinVerificationEntryPoint.AddressChange -> "setNewAddressPin"
            PinVerificationEntryPoint.EmailChange -> "setNewEmailPin"
            PinVerificationEntryPoint.Tax, PinVerificationEntryPoint.Employment,
            PinVerificationEntryPoint.BranchSelection,
            -> "setNewEmploymentTaxPin"
        }
        trackMatomoEvent(
            tracker,
            trackerName,
            "click",
            "buttonForgotPin",
        )
        viewModel.navigation.navigateToPinChangeFlow(false)
    }
}
