/*
 * Clears the stored user, then loads it and hands its tax information to the tax repository as
 * country and value pairs.
 */
package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.usecases.tax.TaxSummaryUseCase

class ApplyOldTaxCountriesUseCase(
    private val userRepository: AccountRepository,
    private val addOldTaxCountriesToEditInformationUseCase: TaxSummaryUseCase
) {

    suspend fun applyOldTaxCountries() {
        userRepository.clearUser()
        // Entries with an unknown country code are skipped
        val countries: List<Pair<AccountCountry, String?>> = userRepository.loadUser()?.let {
            // No user or no tax information saves an empty list.
            it.taxInformation?.mapNotNull { entry ->
                AccountCountry.fromCountryCode(entry.key)?.let { enumCountry ->
                    enumCountry to entry.value
                }
            }
        } ?: emptyList()

        // Pairs keep the map's entry order.
        addOldTaxCountriesToEditInformationUseCase.taxRepository.saveCountries(countries)
    }
}
