/*
 * Creates a RefreshMyInvestmentsUseCase for Koin by resolving its single repository dependency
 * from the scope; the parameters argument is unused.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2
import de.talrato.c24.investmentoffering.pages.myinvestments.usecases.RefreshMyInvestmentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [RefreshMyInvestmentsUseCase].
 */
class MyInvestmentsUseCaseFactory : (Scope, ParametersHolder) -> RefreshMyInvestmentsUseCase {
    /**
     * This resolves InvestmentOfferingRepository2, not the InvestmentOfferingRepository type, so a
     * definition of that type must be reachable from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RefreshMyInvestmentsUseCase(
        investmentOfferingRepository = scope.get<InvestmentOfferingRepository2>(),
    )
}
