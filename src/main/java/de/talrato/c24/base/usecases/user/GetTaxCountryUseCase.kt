/*
 * Finds the value for a tax country code, first in the tax repository's current countries, else in
 * the stored user's tax information.
 */
package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.tax.TaxDataSource

class GetTaxCountryUseCase(
    private val userRepository: AccountRepository,
    private val taxRepository: TaxDataSource,
) {

    suspend fun getTaxCountry(taxCountryCode: String): String? {
        val countries = taxRepository.countries.value
        // A matching pair with a null value also falls back to the user.
        return countries.firstOrNull { (c, _) -> c.code == taxCountryCode }?.second ?: userRepository.loadUser()?.taxInformation?.get(taxCountryCode)
    }
}
