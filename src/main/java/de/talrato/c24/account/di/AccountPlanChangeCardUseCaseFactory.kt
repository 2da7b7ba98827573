/*
 * Koin factory that builds SaveCardColorForAccountPlanChangeUseCase. It wires the preference store
 * and the matching read use case into it, and returns the result typed as Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.card.useCase.GetCardColorForAccountPlanChangeUseCase
import de.talrato.c24.account.pages.accountPlanChange.card.useCase.SaveCardColorForAccountPlanChangeUseCase
import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountPlanChangeCardUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		// Both dependencies are resolved from the scope before construction. The save use case
		// receives the get use case directly, so a binding for
		// GetCardColorForAccountPlanChangeUseCase must exist in this scope or one of its parents.
		val prefsUtil: PreferenceStore = scope.get()
		val getCardColorUseCase: GetCardColorForAccountPlanChangeUseCase = scope.get()

		return SaveCardColorForAccountPlanChangeUseCase(
		    prefsUtil = prefsUtil,
		    getCardColorForAccountPlanChangeUseCase = getCardColorUseCase,
		)
	}
}
