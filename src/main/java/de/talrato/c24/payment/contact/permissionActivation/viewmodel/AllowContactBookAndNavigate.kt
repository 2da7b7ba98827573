/*
 * Handles the user's consent to the contact book. It sets the shared loading flag, records a click
 * event and enables the contact settings. When the update reports success, it opens the contact
 * list for the view model's entry.
 */
package de.talrato.c24.payment.contact.permissionActivation.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class AllowContactBookAndNavigate(private val viewModel: PermissionActivationViewModel) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true

        // Track analytics
        viewModel.tracker.trackMatomoEvent(
            "ContactBook",
            "click",
            "buttonContactBookAllow"
        )

        // Update contact book settings
        val isContactBookActivated = viewModel.updateContactBookSettingsUseCase
            .updateContactSettings(true, true)

        // Navigate to contact book list
        if (isContactBookActivated) {
            // contactBookEntryEnum is lateinit, so the view model's onCreate must run before this.
            // A false update result skips navigation, but loading is still cleared.
            viewModel.paymentNavigationDelegate.navigateToContactListFromPermissionActivation(
                viewModel.contactBookEntryEnum
            )
        }

        viewModel.isLoading.value = false
    }
}
