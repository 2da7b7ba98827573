/*
 * Koin definition class that builds a DeleteSurplusRuleUseCase, taking savingsRuleRepository from
 * the resolving scope. Parameters passed at injection are never read.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.useCase.DeleteSurplusRuleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SurplusEditDetailUseCaseFactory : (Scope, ParametersHolder) -> DeleteSurplusRuleUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteSurplusRuleUseCase =
        DeleteSurplusRuleUseCase(savingsRuleRepository = scope.get())
}
