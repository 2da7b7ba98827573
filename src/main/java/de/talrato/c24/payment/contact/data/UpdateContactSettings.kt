/*
 * Sends a contact settings update and reports whether the HTTP call succeeded.
 */
package de.talrato.c24.payment.contact.data

class UpdateContactSettings(private val repository: ContactRepositoryImpl, private val request: ContactSettingRequest) {

    suspend operator fun invoke(): Boolean {
        val response = repository.contactService.updateContactSettings(repository.tokenReceiver.token, request)
        val body = response.body()

        // The result is always response.isSuccessful; local settings are updated only when a body
        // is also present, so a true result does not guarantee local settings changed.
        return if (response.isSuccessful && body != null) {
            repository.updateSettings(body)
            return response.isSuccessful
        } else return response.isSuccessful
    }
}
