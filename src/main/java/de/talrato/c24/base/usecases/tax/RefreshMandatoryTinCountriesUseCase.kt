package de.talrato.c24.base.usecases.tax

import de.talrato.c24.base.data.tax.TaxDataSource

/**
 * Reloads the mandatory TIN countries from the backend through [taxRepository].
 */
class RefreshMandatoryTinCountriesUseCase(
    val taxRepository: TaxDataSource,
)
