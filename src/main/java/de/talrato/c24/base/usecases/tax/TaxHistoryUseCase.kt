package de.talrato.c24.base.usecases.tax

import de.talrato.c24.base.data.tax.TaxDataSource

/**
 * Gets its TaxDataSource through the constructor, so tests can pass a substitute.
 */
class TaxHistoryUseCase(
    private val taxRepository: TaxDataSource,
) {
    /** Whether the server accepts the tax id for the country. */
    suspend operator fun invoke(countryCode: String, taxId: String): Boolean =
        taxRepository.validateTaxId(countryCode, taxId)
}
