/*
 * Creates the rounding-up accounts use case from two Koin dependencies: the all-accounts use case
 * and the savings rule repository.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.RoundingUpAccountsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [RoundingUpAccountsUseCase].
 */
class RoundingUpTargetUseCaseFactory : (Scope, ParametersHolder) -> RoundingUpAccountsUseCase {
    /**
     * Both are resolved from the current scope by the constructor parameters' types.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = RoundingUpAccountsUseCase(
        getAllAccountsUseCase = scope.get(),
        savingsRuleRepository = scope.get(),
    )
}
