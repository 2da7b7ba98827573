/*
 * Koin factory that builds CashStoreDetailViewModel and returns it with its concrete type, so no
 * cast is needed where it is registered.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel.CashStoreDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashStoreDetailViewModelFactory : Function2<Scope, ParametersHolder, CashStoreDetailViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): CashStoreDetailViewModel {
		// The two navigation dependencies are separate constructor parameters, each resolved by
		// its own declared type. Both need a binding, or Koin throws when the view model is
		// created.
		return CashStoreDetailViewModel(
		    app = scope.get(),
		    calendarProvider = scope.get(),
		    intentUtil = scope.get(),
		    cashAccountsDataResolver = scope.get(),
		    navigationDelegate = scope.get(),
		    accountNavigationDelegate = scope.get(),
		    cashRepository = scope.get(),
		)
	}
}
