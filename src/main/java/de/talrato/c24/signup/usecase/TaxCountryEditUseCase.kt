/*
 * Copies the tax countries from the current promo into the tax repository held by the
 * TaxSummaryUseCase. Each entry's country code is mapped to an AccountCountry and paired with its
 * tax ID. Codes that fail to map are dropped, and a missing promo saves an empty list.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.usecases.tax.TaxSummaryUseCase
import de.talrato.c24.signup.data.SignUpRepository

class TaxCountryEditUseCase(
  val signUpRepository: SignUpRepository,
  val addOldTaxCountriesToEditInformationUseCase: TaxSummaryUseCase
) {

  suspend fun applyOldTaxCountries() {
    val accountItem = signUpRepository.fetchCurrentPromo()

    val taxInformation = accountItem?.taxInformation?.taxCountries?.map { taxCountry ->
      val country = AccountCountry.fromCountryCode(taxCountry.accountCountry.code)
      return@map country?.let { Pair(it, taxCountry.countryTaxId) }
    }?.filterNotNull()

    addOldTaxCountriesToEditInformationUseCase.taxRepository.saveCountries(taxInformation.orEmpty())
  }
}
