/*
 * Exposes a tax data source as a public property and adds nothing else.
 */
package de.talrato.c24.base.usecases.tax

import de.talrato.c24.base.data.tax.TaxDataSource

class TaxSummaryUseCase(
    val taxRepository: TaxDataSource,
)
