/*
 * Provides Koin with a SavingsRuleRefreshUseCase whose single constructor dependency is resolved
 * from the requesting scope by the parameter's type. Each call builds a new instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SavingsRuleOverviewUseCaseFactory : (Scope, ParametersHolder) -> SavingsRuleRefreshUseCase {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SavingsRuleRefreshUseCase {
        return SavingsRuleRefreshUseCase(scope.get())
    }
}
