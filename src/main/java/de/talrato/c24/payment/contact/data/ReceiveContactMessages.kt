/*
 * Fetches chat messages for a money-request query and returns them, optionally publishing the
 * pagination to the repository's mutableContactSettingState. The updateLiveData flag lets a caller
 * load messages without touching that shared state.
 */
package de.talrato.c24.payment.contact.data

import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.message.data.ContactMessageResponse
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequest

class ReceiveContactMessages(
    private val repository: ContactRepositoryImpl,
    private val request: ContactMoneyRequest,
    private val updateLiveData: Boolean
) {

    suspend operator fun invoke(): List<ContactMessageResponse> {
        val response = repository.contactService.receiveMessage(repository.tokenReceiver.token, request)
        val contactBookMessages = response.body()
        // The body is read before the success check; both must hold, otherwise the result is an
        // empty list.
        return if (contactBookMessages != null && response.isSuccessful) {
            if (updateLiveData) {
                repository.mutableContactSettingState.value = contactBookMessages.pagination
            }
            contactBookMessages.chatMessages
        } else {
            // On failure, a fallback pagination built from an empty string and false replaces the
            // previous state, so stale pagination is not kept.
            if (updateLiveData) {
                repository.mutableContactSettingState.value = ContactMessagePagination("", false)
            }
            listOf()
        }
    }
}
