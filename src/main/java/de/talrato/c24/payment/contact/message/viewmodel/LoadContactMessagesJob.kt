/*
 * Asks for the chat messages exchanged with the current contact, addressed by IBAN and phone
 * number.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.payment.contact.message.data.ContactMessagePagination

class LoadContactMessagesJob(private val viewModel: ContactMessageViewModel) {

    suspend fun invoke() {
        viewModel.requestContactMessagesUseCase(
            counterPartPiban = viewModel.uiState.value.contactBookItem?.item?.iban,
            counterPartPhoneNumber = viewModel.counterPartPhoneNumber,
            pagination = ContactMessagePagination(null)
        )
    }
}
