/*
 * Searches money requests with the current token and returns the matches, always writing the
 * pagination to the repository's mutableContactSyncState. Unlike ReceiveContactMessages, this
 * state update cannot be turned off.
 */
package de.talrato.c24.payment.contact.data

import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequest
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestData

class SearchContactMoneyRequests(
    private val repository: ContactRepositoryImpl,
    private val request: ContactMoneyRequest
) {
    suspend operator fun invoke(): List<ContactMoneyRequestData> {
        val moneyRequest = repository.contactService.requestContactMoneySearch(repository.tokenReceiver.token, request)
        val contactMoneyResponse = moneyRequest.body()

        return if (contactMoneyResponse != null && moneyRequest.isSuccessful) {
            repository.mutableContactSyncState.value = contactMoneyResponse.pagination
            contactMoneyResponse.moneyRequests
        } else {
            // On a failed call or missing body the sync state is reset to a fallback pagination
            // and an empty list is returned.
            repository.mutableContactSyncState.value = ContactMessagePagination("", false)
            listOf()
        }
    }
}
