/*
 * Creates a RequestInvestmentOfferingAccountUseCase whose bank account repository comes from the
 * requesting Koin scope, so the use case uses whichever repository instance that scope binds.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.creationstatus.useCase.RequestInvestmentOfferingAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreationStatusUseCaseFactory : (Scope, ParametersHolder) -> RequestInvestmentOfferingAccountUseCase {
    /**
     * The holder is unused, so parameters given at injection time are ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        RequestInvestmentOfferingAccountUseCase(
            bankAccountRepository = scope.get(),
        )
}
