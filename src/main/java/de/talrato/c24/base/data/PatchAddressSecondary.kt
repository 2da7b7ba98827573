/*
 * Patches the user's address under the current token and returns the response body, or null when
 * there is none. An error message that contains "zip" throws a ForbiddenException instead.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PatchAddressRequest
import de.talrato.c24.base.exceptions.ForbiddenException

internal class PatchAddressSecondary(
    private val repository: LoginRepository,
    private val address: AccountAddress,
    private val extraInfo: CharSequence,
) {
    /**
     * Invoking the object runs fetch once.
     */
    suspend operator fun invoke() = fetch()

    /**
     * Same request as the primary patch, except the extra info goes in as the biometric token and the PIN
     * stays null.
     */
    suspend fun fetch() = repository.userService
        .patchAddressData(
            authorization = repository.tokenHolder.token,
            patchAddressRequest = PatchAddressRequest(
                street = address.street,
                streetNumber = address.streetNumber,
                zipCode = address.zipCode,
                city = address.city,
                country = address.country?.code ?: String(),
                additionalInformation = address.additionalInformation,
                pin = null,
                biometricToken = extraInfo.toString(),
            )
        ).body().let { body ->
            if (body?.errorMessage?.contains("zip") == true) {
                // A null body or a null message skips the check, and the body is returned as it
                // is.
                throw ForbiddenException()
            }

            // Because the body is returned unchanged, fetch has the nullable body type.
            return@let body
        }
}
