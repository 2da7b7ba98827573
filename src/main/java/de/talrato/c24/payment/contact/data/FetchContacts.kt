/*
 * Requests the contact list with the current token and returns the Retrofit body as is.
 */
package de.talrato.c24.payment.contact.data

class FetchContacts(private val repository: ContactRepositoryImpl) {

    /**
     * No success check is made, so a non-2xx response yields null rather than an error.
     */
    suspend operator fun invoke() =
        repository.contactService
            .requestContacts(repository.tokenReceiver.token)
            .body()
}
