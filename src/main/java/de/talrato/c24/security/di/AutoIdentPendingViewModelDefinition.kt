/*
 * Builds PinResetAutoIdentVerificationPendingViewModel by taking its five dependencies from the
 * Koin scope, with each matched by its constructor parameter's type. If any of those types is not
 * registered, Koin throws when the view model is created.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinreset.autoIdentPending.viewModel.PinResetAutoIdentVerificationPendingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AutoIdentPendingViewModelDefinition : (Scope, ParametersHolder) -> PinResetAutoIdentVerificationPendingViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = PinResetAutoIdentVerificationPendingViewModel(
    app = scope.get(),
    notificationRepository = scope.get(),
    intentUtil = scope.get(),
    textProvider = scope.get(),
    buildProvider = scope.get(),
  )
}
