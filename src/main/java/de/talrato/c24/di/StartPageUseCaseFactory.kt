/*
 * Builds a StartPageOnboardingUseCase for Koin from nine dependencies resolved from the scope; the
 * parameters holder is not read.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.useCase.StartPageOnboardingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StartPageUseCaseFactory : (Scope, ParametersHolder) -> StartPageOnboardingUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder): StartPageOnboardingUseCase {
        // Every lookup infers its type from the named constructor parameter, so each of those
        // types must be registered, or Koin throws before construction.
        return StartPageOnboardingUseCase(
            app = scope.get(),
            startPageRepository = scope.get(),
            cardRepository = scope.get(),
            googlePayProxy = scope.get(),
            exemptionOrderRepository = scope.get(),
            timeSynchronizer = scope.get(),
            getCashbackOverviewDataUseCase = scope.get(),
            pocketRepository = scope.get(),
            accountPlanRepository = scope.get(),
        )
    }
}
