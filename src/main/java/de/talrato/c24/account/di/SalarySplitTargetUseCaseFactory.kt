/*
 * Creates the salary split target use case, supplying the all-accounts use case and the savings
 * rule repository from the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase.SalarySplitTargetUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [SalarySplitTargetUseCase].
 */
class SalarySplitTargetUseCaseFactory : (Scope, ParametersHolder) -> SalarySplitTargetUseCase {
    /**
     * Injection parameters are ignored; both dependencies are looked up by the constructor
     * parameters' types.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = SalarySplitTargetUseCase(
        getAllAccountsUseCase = scope.get(),
        savingsRuleRepository = scope.get(),
    )
}
