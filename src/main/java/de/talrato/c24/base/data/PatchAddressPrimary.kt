/*
 * Patches the user's address through the user service under the current token and returns the
 * response body, or null when there is none. An error message that contains "zip" becomes a
 * ForbiddenException instead of being returned.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PatchAddressRequest
import de.talrato.c24.base.exceptions.ForbiddenException

internal class PatchAddressPrimary(
    private val repository: LoginRepository,
    private val address: AccountAddress,
    private val extraInfo: CharSequence,
) {
    /**
     * Invoking the object runs fetch once.
     */
    suspend operator fun invoke() = fetch()

    /**
     * Sends the extra info as the PIN with no biometric token; a missing country sends an empty
     * code.
     */
    suspend fun fetch() = repository.userService
        .patchAddressData(
            repository.tokenHolder.token, PatchAddressRequest(
                street = address.street,
                streetNumber = address.streetNumber,
                zipCode = address.zipCode,
                city = address.city,
                country = address.country?.code ?: String(),
                additionalInformation = address.additionalInformation,
                pin = extraInfo.toString(),
                biometricToken = null,
            )
        ).body().let { body ->

            if (body?.errorMessage?.contains("zip") == true) {
                // The match is on a case-sensitive substring, so any message with "zip" anywhere
                // in it throws.
                throw ForbiddenException()
            }

            return@let body
        }
}
