/*
 * Koin definition that resolves a TaxDataSource from the scope and returns a new TaxRefundUseCase
 * built on it.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.tax.TaxDataSource
import de.talrato.c24.base.usecases.tax.TaxRefundUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TaxDeductionUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is ignored, so only the scope decides the result.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val taxDataSource: TaxDataSource = scope.get()
        return TaxRefundUseCase(taxDataSource)
    }
}
