/*
 * Koin definition class that builds a SurplusRuleUseCase with the savingsRuleRepository resolved
 * from the scope. Injection parameters are unused.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.useCase.SurplusRuleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SurplusEditDetailUseCaseDefinition : (Scope, ParametersHolder) -> SurplusRuleUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SurplusRuleUseCase =
        SurplusRuleUseCase(savingsRuleRepository = scope.get())
}
