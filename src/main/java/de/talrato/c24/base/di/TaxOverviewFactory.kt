/*
 * Koin definition that resolves the TaxDataSource and passes it to a new TaxHistoryUseCase.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.tax.TaxDataSource
import de.talrato.c24.base.usecases.tax.TaxHistoryUseCase
import org.koin.core.definition.Definition

internal val TaxOverviewFactory: Definition<TaxHistoryUseCase> = {
    get<TaxDataSource>().let { TaxHistoryUseCase(it) }
}
