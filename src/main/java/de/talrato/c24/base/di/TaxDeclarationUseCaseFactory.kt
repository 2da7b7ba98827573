/*
 * Creates a TaxDeclarationUseCase for Koin from the tax repository resolved out of the scope; the
 * parameters holder goes unread.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.tax.TaxDeclarationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TaxDeclarationUseCaseFactory : Function2<Scope, ParametersHolder, TaxDeclarationUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = TaxDeclarationUseCase(
        taxRepository = scope.get(),
    )
}
