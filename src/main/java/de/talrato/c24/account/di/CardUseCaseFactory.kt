/*
 * Constructs the card colour use case for account plan changes, resolving its preferences helper
 * and scheduler provider from the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.card.useCase.GetCardColorForAccountPlanChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [GetCardColorForAccountPlanChangeUseCase].
 */
class CardUseCaseFactory : (Scope, ParametersHolder) -> GetCardColorForAccountPlanChangeUseCase {
    /**
     * Both arguments are resolved by the constructor parameters' types, so each needs a matching
     * Koin definition or resolution fails.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = GetCardColorForAccountPlanChangeUseCase(
        prefsUtil = scope.get(),
        schedulerProvider = scope.get(),
    )
}
