/*
 * Routes a tapped start-page item either to a contact's message screen or through the general
 * deep-link handler, then records an optional analytics click. Everything runs in one coroutine on
 * the view model's scope, so tracking happens only after the navigation call returns.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.launch

internal fun StartPageViewModel.deeplinkNavigation(url: String, contactId: String, trackingLabel: String?) {
    viewModelScope.launch {
        // Money requests from the contact book open the contact's message screen directly
        if (url.contains("contact_book_money_request")) {
            // If no contact transaction matches contactId, or the match has no phone number,
            // nothing navigates but tracking still runs.
            val contact = notificationsState.contactTransactions
                .find { it.id == contactId }
            contact?.userPhoneNumber?.let { contactPhoneNumber ->
                navigationDelegate.navigateToContactMessageFragment(
                    phoneNumber = contactPhoneNumber,
                    id = contactId,
                    shouldClearBackStack = true
                )
            }
        } else {
            // The token is saved first, before the parsed url is handed to the deep-link handler.
            overviewNotificationRepository.saveToken(contactId)
            deepLinkHandler.handleDeepLink(
                app,
                Uri.parse(url),
                true
            )
        }
        // A null label skips tracking only; navigation has already happened by this point.
        trackingLabel?.let {
            trackMatomoEvent(
                tracker = tracker,
                category = "homeTab",
                action = "click",
                name = it
            )
        }
    }
}
