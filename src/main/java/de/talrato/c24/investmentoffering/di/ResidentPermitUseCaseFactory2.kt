/*
 * Produces an InvestmentOfferingListUseCase, wired to the investment offering repository resolved
 * from the calling Koin scope; the parameters holder is ignored.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResidentPermitUseCaseFactory2 : (Scope, ParametersHolder) -> InvestmentOfferingListUseCase {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        InvestmentOfferingListUseCase(
            investmentOfferingRepository = scope.get(),
        )
}
