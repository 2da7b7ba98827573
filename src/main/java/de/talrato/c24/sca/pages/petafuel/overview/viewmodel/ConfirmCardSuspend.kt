/*
 * Handles the card confirm click. It tracks the event, picks a secret type from the loaded amount
 * and hands navigation to the SCA navigator with the view model's reference, entry point, merchant
 * label and source.
 */
package de.talrato.c24.sca.pages.petafuel.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.enums.SecretType

class ConfirmCardSuspend(private val viewModel: PetafuelScaOverviewViewModel) {
    suspend fun invoke() {
        viewModel.tracker.trackMatomoEvent(viewModel.trackingScreenName(),
            "click", "scaCardConfirm")
        // If no amount was parsed during loading, only the tracking event happens and no
        // navigation follows.
        viewModel.amount?.let {
            // The boundary is inclusive: an amount of 5000.0 gives TSP, and 4999.99 gives PIN.
            val type = if (it >= 5000) {
                SecretType.TSP
            } else {
                SecretType.PIN
            }
            viewModel.scaNavigationDelegate.navigateToPetafuelScaVerification(
                viewModel.reference,
                viewModel.entryPoint,
                viewModel.sourceLabel,
                type,
                viewModel.scaSource)
        }
    }
}
