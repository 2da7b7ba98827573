/*
 * Handles the user's refusal. It sets the shared loading flag, records a click event, then calls
 * updateContactSettings with false instead of true as its first argument.
 */
package de.talrato.c24.payment.contact.permissionActivation.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class DenyContactBookAndNavigate(private val viewModel: PermissionActivationViewModel) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true

        // Track analytics
        viewModel.tracker.trackMatomoEvent(
            "ContactBook",
            "click",
            "buttonContactBookDontAllow"
        )

        // Update contact book settings
        val isContactBookActivated = viewModel.updateContactBookSettingsUseCase.updateContactSettings(false, true)

        // Navigate to permission decline
        if (isContactBookActivated) {
            // The decline screen opens only when updateContactSettings returns true. With false,
            // the user stays on this screen and only the loading flag is cleared.
            viewModel.paymentNavigationDelegate.navigateToContactPermissionDecline(
                contactBookEntry = viewModel.contactBookEntryEnum
            )
        }

        viewModel.isLoading.value = false
    }
}
