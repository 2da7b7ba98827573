/*
 * Creates UnlockDeviceLockSuccessViewModel for Koin by resolving its five collaborators from the
 * scope by type. Because this definition is a class rather than an object, it is instantiated
 * wherever it is registered. Runtime parameters are ignored.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.legitimation.verification.confirmation.viewmodel.UnlockDeviceLockSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfirmationViewModelDefinition : (Scope, ParametersHolder) -> UnlockDeviceLockSuccessViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = UnlockDeviceLockSuccessViewModel(
    app = scope.get(),
    removeDeviceLockAndPendingIdentFlagsUseCase = scope.get(),
    isUserInDeviceLockUseCase = scope.get(),
    textProvider = scope.get(),
    navigationDelegate = scope.get(),
  )
}
