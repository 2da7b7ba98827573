package de.talrato.c24.base.usecases.tax

import de.talrato.c24.base.data.tax.TaxDataSource

/**
 * Removes a tax country from the edit screens' entries through [taxRepository].
 */
class RemoveTaxCountryFromEditInformationUseCase(
    val taxRepository: TaxDataSource,
)
