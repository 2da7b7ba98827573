/*
 * Builds a CreateSalarySplitRuleUseCase for Koin, resolving its single constructor argument from
 * the given scope by that parameter's type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.salarySplit.creation.useCase.CreateSalarySplitRuleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SalarySplitCreationUseCaseFactory : (Scope, ParametersHolder) -> CreateSalarySplitRuleUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CreateSalarySplitRuleUseCase {
        // A new use case is returned on each call.
        return CreateSalarySplitRuleUseCase(scope.get())
    }
}
