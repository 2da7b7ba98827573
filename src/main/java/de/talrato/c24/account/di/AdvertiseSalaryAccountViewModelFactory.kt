/*
 * Koin factory that creates OverdraftAdvertiseSalaryAccountViewModel from the scope's application
 * and navigation delegate. The result is typed Any, so the registering module performs the cast.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccount.viewModel.OverdraftAdvertiseSalaryAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdvertiseSalaryAccountViewModelFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return OverdraftAdvertiseSalaryAccountViewModel(
			app = scope.get(),
			navigationDelegate = scope.get()
		)
	}
}
