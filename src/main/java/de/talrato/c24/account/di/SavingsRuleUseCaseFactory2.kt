/*
 * Wraps a SavingsRuleRepository in a new SavingsRuleRepositoryHolder on every call. This is the
 * base.data.savingsrule type, which is a different type from the SavingsRuleRepository that
 * AccountKoinModule registers.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.useCases.SavingsRuleRepositoryHolder
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavingsRuleUseCaseFactory2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return SavingsRuleRepositoryHolder(p1.get<SavingsRuleRepository>())
    }
}
