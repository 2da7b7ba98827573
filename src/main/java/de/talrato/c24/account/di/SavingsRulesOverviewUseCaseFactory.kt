/*
 * Wraps the scope's SavingsRuleRepository in a SavingsRuleRepositoryHolder for the savings rules
 * overview, returned as Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleRepositoryHolder
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavingsRulesOverviewUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // With no qualifier or parameters, the default SavingsRuleRepository definition is taken;
        // parameters passed to this factory are ignored.
        val savingsRuleRepository = scope.get(SavingsRuleRepository::class, null, null) as SavingsRuleRepository
        return SavingsRuleRepositoryHolder(savingsRuleRepository = savingsRuleRepository)
    }
}
