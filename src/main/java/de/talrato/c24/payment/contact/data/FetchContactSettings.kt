/*
 * Fetches contact settings with the current token and saves them through the repository's
 * updateSettings.
 */
package de.talrato.c24.payment.contact.data

class FetchContactSettings(
    private val repository: ContactRepositoryImpl
) {

    suspend operator fun invoke() {
        val response = repository.contactService.getContactSettings(repository.tokenReceiver.token)
        // Only a successful response with a non-null body updates anything; failures and empty
        // bodies are dropped without any signal to the caller.
        if (response.isSuccessful) {
            response.body()?.let {
                repository.updateSettings(it)
            }
        }
    }
}
