package de.talrato.c24.base.usecases.tax

import de.talrato.c24.base.data.tax.TaxDataSource

/**
 * The stored mandatory TIN countries as a flow, read through [taxRepository].
 */
class GetMandatoryTinCountriesFlowUseCase(
    val taxRepository: TaxDataSource,
)
