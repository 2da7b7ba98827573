/*
 * Creates SavingsRuleUseCase from a single scope-resolved dependency and ignores the parameters
 * holder. Because it is a class, it has to be instantiated before it can serve as a definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.useCase.SavingsRuleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoundingUpDetailUseCaseDefinition : (Scope, ParametersHolder) -> SavingsRuleUseCase {
    override fun invoke(scope: Scope, it: ParametersHolder): SavingsRuleUseCase {
        return SavingsRuleUseCase(scope.get())
    }
}
