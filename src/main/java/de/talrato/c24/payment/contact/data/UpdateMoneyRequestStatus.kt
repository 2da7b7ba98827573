/*
 * Sets a money request's status on the server and returns the updated request data.
 */
package de.talrato.c24.payment.contact.data

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestData

class UpdateMoneyRequestStatus(
    private val repository: ContactRepositoryImpl,
    private val messageId: String,
    private val status: ContactMoneyRequestStatus
) {

    suspend operator fun invoke(): ContactMoneyRequestData? {
        // The status is wrapped in a MoneyRequestStatusUpdateRequest body, and the message id is
        // passed separately.
        val response = repository.contactService.updateMoneyRequestStatus(
            repository.tokenReceiver.token, messageId, MoneyRequestStatusUpdateRequest(status)
        )

        if (!response.isSuccessful) {
            // Any non-2xx response throws, carrying the possibly null error body.
            throw ContactBookApiException(response.errorBody())
        }

        // A successful response can still have a null body, which is returned as is.
        return response.body()
    }
}
