/*
 * Builds the surplus state use case for savings rules, wiring in the all-accounts use case and
 * SavingsRuleRepository from the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusStateUseCase
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [SurplusStateUseCase].
 */
class SavingsRuleSurplusUseCaseFactory : (Scope, ParametersHolder) -> SurplusStateUseCase {
    /**
     * The repository is requested by explicit type, and the accounts use case by the constructor
     * parameter's type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SurplusStateUseCase(
        getAllAccountsUseCase = scope.get(),
        savingsRuleRepository = scope.get<SavingsRuleRepository>(),
    )
}
