/*
 * Suspending setup step: looks up the contact by phone number, stores the transaction type from
 * the screen arguments, then fires the matching send or request tracking call and sets the
 * tracking screen name.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

import de.talrato.c24.payment.contact.amount.ContactAmountFragmentArgs
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType

class TrackScreenCoroutine(
    private val viewModel: ContactAmountViewModel,
    private val params: ContactAmountFragmentArgs
) {
    suspend operator fun invoke() {
        // A null lookup result leaves contactItem null rather than failing.
        viewModel.contactItem = viewModel.contactImageUseCase.getContactImageRequest(
            phoneNumber = params.phoneNumber
        )?.item

        viewModel.contactTransactionType = params.contactTransactionType
        when (viewModel.contactTransactionType) {
            ContactTransactionType.Send -> {
                viewModel.trackSendScreen()
                viewModel.setTrackingScreen("contactBookMoneySendAmount")
            }
            ContactTransactionType.Request -> {
                viewModel.trackRequestScreen()
                viewModel.setTrackingScreen("contactBookMoneyRequestAmount")
            }
        }
    }
}
