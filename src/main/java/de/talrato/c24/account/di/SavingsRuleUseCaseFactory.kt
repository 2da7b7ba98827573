/*
 * Creates a SavingsRuleRepositoryUseCase for Koin, wrapping the SavingsRuleRepository resolved
 * from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.useCases.SavingsRuleRepositoryUseCase
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavingsRuleUseCaseFactory : Function2<Scope, ParametersHolder, SavingsRuleRepositoryUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SavingsRuleRepositoryUseCase {
        // This is the base-package SavingsRuleRepository, not the account-module class of the same
        // name that SavingsRuleDataFactory builds.
        val repository = scope.get<SavingsRuleRepository>()
        return SavingsRuleRepositoryUseCase(repository)
    }
}
