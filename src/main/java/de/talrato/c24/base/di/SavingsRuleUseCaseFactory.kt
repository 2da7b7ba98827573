/*
 * Singleton object that creates a SavingsRuleUseCase from the savings rule repository in the Koin
 * scope, ignoring any passed parameters.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.SavingsRuleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SavingsRuleUseCaseFactory : Function2<Scope, ParametersHolder, SavingsRuleUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = SavingsRuleUseCase(
        savingsRuleRepository = scope.get(),
    )
}
