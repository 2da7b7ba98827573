/*
 * Builds a TaxStatusUseCase around the tax repository taken from the Koin scope; any injection
 * parameters are ignored.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.tax.TaxStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TaxStatusUseCaseFactory : Function2<Scope, ParametersHolder, TaxStatusUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = TaxStatusUseCase(
        taxRepository = scope.get(),
    )
}
