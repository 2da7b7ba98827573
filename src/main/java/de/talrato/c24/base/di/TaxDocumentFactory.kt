/*
 * Koin definition that resolves the TaxDataSource and passes it to a new TaxSummaryUseCase.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.tax.TaxDataSource
import de.talrato.c24.base.usecases.tax.TaxSummaryUseCase
import org.koin.core.definition.Definition

internal val TaxDocumentFactory: Definition<TaxSummaryUseCase> = {
    get<TaxDataSource>().let { TaxSummaryUseCase(it) }
}
