/*
 * Patches the user's tax data and returns the response body. The list of tax countries is turned
 * into a map from country code to tax id.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.user.models.PatchTaxWithVerificationRequest

internal class PatchTaxVerificationFetcher(
    private val repository: LoginRepository,
    private val taxCountries: List<TaxCountry>?,
    private val taxNumber: String?,
    private val taxReason: String?,
) {
    suspend operator fun invoke() = fetch()

    suspend fun fetch() = repository.userService
        .patchUserTax(
            authorization = repository.tokenHolder.token,
            patchTaxWithVerificationRequest = PatchTaxWithVerificationRequest(
                taxCountries?.associate {
                    Pair(it.accountCountry.code, it.countryTaxId)
                },
                taxReason,
                taxNumber
            )
        ).body()
}
