/*
 * Constructs an InvestmentOfferingRelegiUseCase from the repository bound in the calling Koin
 * scope; the parameters holder is not read.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingRelegiUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentDataUseCaseFactory : (Scope, ParametersHolder) -> InvestmentOfferingRelegiUseCase {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        InvestmentOfferingRelegiUseCase(
            investmentOfferingRelegiRepository = scope.get(),
        )
}
