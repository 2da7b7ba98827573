/*
 * Koin definition that resolves the TaxDataSource and passes it to a new TaxOverviewUseCase.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.tax.TaxDataSource
import de.talrato.c24.base.usecases.tax.TaxOverviewUseCase
import org.koin.core.definition.Definition

internal val TaxYearFactory: Definition<TaxOverviewUseCase> = {
    get<TaxDataSource>().let { TaxOverviewUseCase(it) }
}
