/*
 * Fetches ident type data for the given type, which is sent by its enum name, and returns the
 * response body untyped.
 */
package de.talrato.c24.signup.pages.account.videoident.data

import de.talrato.c24.base.data.videoident.IdentTypeEnum

class FetchIdentType(private val repository: VideoIdentRepositoryImpl, private val identType: IdentTypeEnum) {
    suspend operator fun invoke(): Any? {
        val authToken = repository.tokenReceiver.getToken()
        return repository.accountIdentService.getIdentType(
            authToken,
            identType.name
        ).body()
    }
}
