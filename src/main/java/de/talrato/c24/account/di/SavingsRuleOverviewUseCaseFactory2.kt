/*
 * Wraps the savings rule repository from the Koin scope in a SavingsRuleUseCaseHolder, returned as
 * Any so the concrete type is not part of the signature.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleUseCaseHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavingsRuleOverviewUseCaseFactory2 : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return SavingsRuleUseCaseHolder(
            savingsRuleRepository = scope.get(),
        )
    }
}
