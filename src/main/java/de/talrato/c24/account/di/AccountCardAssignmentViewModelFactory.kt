/*
 * Koin factory that assembles a CardAssignmentViewModel from dependencies already registered in
 * the given scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountcardassignment.viewmodel.CardAssignmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountCardAssignmentViewModelFactory : Function2<Scope, ParametersHolder, CardAssignmentViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): CardAssignmentViewModel {
		// Each scope.get() resolves by the constructor parameter's declared type, so all six
		// bindings must be reachable from this scope, or Koin throws when the view model is
		// created.
		return CardAssignmentViewModel(
		    app = scope.get(),
		    navigationDelegate = scope.get(),
		    cardAssignmentRepository = scope.get(),
		    nameOnCardRepository = scope.get(),
		    bankAccountRepository = scope.get(),
		    accountCardAssignmentDataManager = scope.get(),
		)
	}
}
