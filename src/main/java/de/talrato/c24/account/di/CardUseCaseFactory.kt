package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.card.useCase.GetCardColorForAccountPlanChangeUseCase
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [GetCardColorForAccountPlanChangeUseCase].
 */
class CardUseCaseFactory : (Scope, ParametersHolder) -> GetCardColorForAccountPlanChangeUseCase {
    /**
     * Parameters are ignored. Preferences and dispatchers both come from the given scope and are
     * passed by name, so constructor order doesn't matter.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = GetCardColorForAccountPlanChangeUseCase(
        preferenceStore = scope.get<PreferenceStore>(),
        coroutineDispatchers = scope.get<CoroutineDispatchers>()
    )
}
