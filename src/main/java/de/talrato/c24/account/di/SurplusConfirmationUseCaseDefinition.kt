/*
 * Builds CreateSurplusRuleUseCase from one scope-resolved dependency and ignores the parameters
 * holder. Because it is a class, it has to be instantiated before it can serve as a definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.useCase.CreateSurplusRuleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SurplusConfirmationUseCaseDefinition : (Scope, ParametersHolder) -> CreateSurplusRuleUseCase {
    override fun invoke(scope: Scope, it: ParametersHolder): CreateSurplusRuleUseCase {
        return CreateSurplusRuleUseCase(scope.get())
    }
}
