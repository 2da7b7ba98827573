/*
 * Sends a money request with a freshly fetched token. A non-success HTTP status throws
 * ContactBookApiException carrying the error body, while a success may still return a null body.
 */
package de.talrato.c24.payment.contact.data

import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestData

/**
 * Creates a money request
 */
suspend fun ContactRepositoryImpl.createMoneyRequestCoroutine(
    phoneNumber: String,
    amount: String,
    purpose: String?
): ContactMoneyRequestData? {
    val response = contactService.createMoneyRequest(tokenReceiver.getToken(), MoneyRequest(phoneNumber, amount, purpose))
    if (!response.isSuccessful) {
        throw ContactBookApiException(response.errorBody())
    }
    return response.body()
}
