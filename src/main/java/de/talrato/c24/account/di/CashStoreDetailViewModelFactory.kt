package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.storeDetailSheet.viewModel.CashStoreDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashStoreDetailViewModelFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		// Both appNavigator and navigator are requested, and each resolves by its own declared
		// parameter type.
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
