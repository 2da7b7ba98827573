/*
 * Koin definition that resolves the SavingsRuleRepository from the scope and wraps it in a new
 * SavingsRuleRepositoryWrapper.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleRepositoryWrapper
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavingsRuleOverviewUseCasesFactory : Function2<Scope, ParametersHolder, SavingsRuleRepositoryWrapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): SavingsRuleRepositoryWrapper {
        // The repository is resolved by explicit type, and Koin throws if no SavingsRuleRepository
        // definition is visible from this scope.
        val repository = scope.get<SavingsRuleRepository>()
        return SavingsRuleRepositoryWrapper(repository)
    }
}
