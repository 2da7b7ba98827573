/*
 * Koin definition that builds CreateRoundingUpRuleUseCase on each invocation, handing it the
 * savings rule repository resolved from the calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.useCase.CreateRoundingUpRuleUseCase
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoundingUpConfirmationUseCaseDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return CreateRoundingUpRuleUseCase(
            savingsRuleRepository = scope.get<SavingsRuleRepository>()
        )
    }
}
