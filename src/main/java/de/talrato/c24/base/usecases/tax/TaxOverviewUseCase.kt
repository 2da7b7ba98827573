package de.talrato.c24.base.usecases.tax

import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.tax.TaxDataSource

/**
 * Gets its TaxDataSource through the constructor, so tests can pass a substitute.
 */
class TaxOverviewUseCase(
    private val taxRepository: TaxDataSource,
) {
    /** Adds the country with its tax id (empty when none was entered) to the edited tax countries. */
    fun saveTaxIdAndSelectedCountry(country: AccountCountry, taxId: String?) {
        taxRepository.saveCountry(country, taxId.orEmpty())
    }
}
