package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PatchAddressRequest
import de.talrato.c24.base.exceptions.ForbiddenException

internal class PatchAddressSecondary(
    private val repository: LoginRepository,
    private val address: AccountAddress,
    private val extraInfo: CharSequence,
) {
    /**
     * Same request as the primary patch, except the extra info goes in extraInfo2 and extraInfo
     * stays null.
     */
    suspend fun fetch() = repository.userService
        .patchAddressData(
            authorization = repository.tokenHolder.token,
            patchAddressRequest = PatchAddressRequest(
                streetName = address.street,
                streetNumber = address.streetNumber,
                zipCode = address.zipCode,
                city = address.city,
                countryCode = address.country?.code ?: String(),
                addressAdditional = address.additionalInformation,
                extraInfo = null,
                extraInfo2 = extraInfo.toString(),
            )
        ).body().let { body ->
            if (body?.errorMessage?.contains("zip") == true) {
                // Only a "zip" error message throws; a null body is returned as null.
                throw ForbiddenException()
            }

            return@let body
        }
}
