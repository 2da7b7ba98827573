/*
 * Builds the pay-in repository implementation from the Koin scope and does not read the runtime
 * parameters.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingPayInRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentOfferingRepositoryDefinition : Function2<Scope, ParametersHolder, InvestmentOfferingPayInRepositoryImpl> {
    /**
     * All seven arguments are looked up by inferred type, so they must stay in the same order and
     * have the same types as the constructor's parameters.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        InvestmentOfferingPayInRepositoryImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
