/*
 * Opens the contact dialog from a navigation fragment, but only when its view model is a
 * NavigationViewModel that is not loading, and records a tracking event first.
 */
package de.talrato.c24.base.pages

import de.talrato.c24.base.data.dialog.ContactDialogData
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class ContactDialogSuspendAction(
    private val viewModel: NavigationFragment<*, *>,
    private val contactDialogEntryPoint: ContactDialogEntryPoint
) {
    suspend fun run() {
        (viewModel.viewModel as? NavigationViewModel)?.let {
            val navigationDelegate = viewModel.navigationDelegate

            // Only an explicit false passes, so a LiveData that has no value yet (null) also skips
            // navigation.
            if (it.isLoading.value == false) {
                trackMatomoEvent(it.tracker, "userOnboarding2", "click", "contactSupport2")
                navigationDelegate.navigateToContactDialog(
                    contactDialogData = ContactDialogData(
                        contactDialogEntryPoint = contactDialogEntryPoint,
                    )
                )
            }
        }
    }
}
