/*
 * Koin factory that constructs BarcodePinViewModel and returns it as Any, relying on the
 * registering module to cast it back.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel.BarcodePinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashBarcodePinViewModelFactory : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		// All twelve collaborators are resolved by type from the scope. That includes two separate
		// navigation types, so each type needs its own binding, and a missing one fails at
		// ViewModel creation.
		return BarcodePinViewModel(
				application = scope.get(),
				appNavigator = scope.get(),
				cashRepository = scope.get(),
				accountRepository = scope.get(),
				accountPlanRepository = scope.get(),
				biometricsManager = scope.get(),
				timeProvider = scope.get(),
				navigator = scope.get(),
				pluralStringResources = scope.get(),
				productInfo = scope.get(),
				sessionPreferences = scope.get(),
				biometricsAvailabilityUseCase = scope.get(),
		)
	}
}
