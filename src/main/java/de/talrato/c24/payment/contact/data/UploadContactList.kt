/*
 * Uploads a contact list with the current token and returns the Retrofit body as is.
 */
package de.talrato.c24.payment.contact.data

class UploadContactList(private val repository: ContactRepositoryImpl, private val request: ContactListRequest) {

    /**
     * No success check is made, so a failed upload yields null rather than an exception.
     */
    suspend operator fun invoke() =
        repository.contactService
            .uploadContactList(repository.tokenReceiver.token, request)
            .body()
}
