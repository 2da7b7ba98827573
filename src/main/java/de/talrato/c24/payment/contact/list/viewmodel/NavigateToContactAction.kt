/*
 * Opens the next step for a chosen contact based on the entry mode: sending money goes to the
 * message screen, and receiving money goes straight to the amount screen.
 */
package de.talrato.c24.payment.contact.list.viewmodel

import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType

class NavigateToContactAction(
    private val viewModel: ContactListViewModel,
    private val contact: String
) {
    suspend operator fun invoke() {
        when (viewModel.contactBookEntry) {
            ContactBookEntryEnum.ContactMoneySend -> viewModel.paymentNavigationDelegate.navigateToContactMessage(
                contact
            )
            // Receiving skips the message step and marks the flow as a Request transaction.
            ContactBookEntryEnum.ContactMoneyReceive -> viewModel.paymentNavigationDelegate.navigateToContactAmountFromContactList(
                contact,
                ContactTransactionType.Request
            )
        }
    }
}
