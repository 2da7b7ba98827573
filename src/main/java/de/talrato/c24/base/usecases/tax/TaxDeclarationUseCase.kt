package de.talrato.c24.base.usecases.tax

import de.talrato.c24.base.data.tax.TaxDataSource

/**
 * Gets its TaxDataSource through the constructor, so tests can pass a substitute.
 */
class TaxDeclarationUseCase(
    private val taxRepository: TaxDataSource,
) {
    /**
     * The codes of the countries that require a tax id (TIN). The stored list is used; when none
     * is stored yet, it is fetched first.
     */
    suspend operator fun invoke(): List<String> {
        val cached = taxRepository.loadCachedTinCountries()
        if (cached != null) return cached.mandatoryTinCountries
        taxRepository.fetchMandatoryTinCountries()
        return taxRepository.loadCachedTinCountries()?.mandatoryTinCountries.orEmpty()
    }
}
