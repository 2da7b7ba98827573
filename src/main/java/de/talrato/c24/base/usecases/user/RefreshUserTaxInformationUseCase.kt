package de.talrato.c24.base.usecases.user

/**
 * Reloads the user and puts the tax countries stored with them back into the edit entries.
 */
class RefreshUserTaxInformationUseCase(
    private val applyOldTaxCountriesUseCase: ApplyOldTaxCountriesUseCase,
) {
    suspend fun applyOldTaxCountries() = applyOldTaxCountriesUseCase.applyOldTaxCountries()
}
