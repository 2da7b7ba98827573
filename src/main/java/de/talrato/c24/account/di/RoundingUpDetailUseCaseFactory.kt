/*
 * Koin factory that creates SavingsRuleRepositoryUseCase around a repository resolved from the
 * scope, returned as Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.useCase.SavingsRuleRepositoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoundingUpDetailUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return SavingsRuleRepositoryUseCase(repository = scope.get())
	}
}
