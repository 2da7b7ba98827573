package de.talrato.c24.base.usecases.tax

import de.talrato.c24.base.data.tax.TaxDataSource

/**
 * The tax countries entered in the edit screens, read through [taxRepository].
 */
class GetTaxCountriesFromEditInformationUseCase(
    val taxRepository: TaxDataSource,
)
