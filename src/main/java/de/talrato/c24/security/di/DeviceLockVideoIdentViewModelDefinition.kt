/*
 * Supplies DeviceLockIdentCompleteViewModel to Koin by resolving ten dependencies from the
 * requesting scope. Every argument is named, so reordering the constructor's parameters does not
 * break this call. A new constructor parameter, however, needs an argument here and a registered
 * type in the scope, or creation fails.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.DeviceLockIdentCompleteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceLockVideoIdentViewModelDefinition : (Scope, ParametersHolder) -> DeviceLockIdentCompleteViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = DeviceLockIdentCompleteViewModel(
    app = scope.get(),
    completeUnlockDeviceLockIdentUseCase = scope.get(),
    completeUnlockDeviceLockUseCase = scope.get(),
    setUpUserAfterSuccessfulPairingUseCase = scope.get(),
    setPhoneNumberUseCase = scope.get(),
    canAuthenticateUsingBiometricsUseCase = scope.get(),
    navigationDelegate = scope.get(),
    crashUtils = scope.get(),
    promoCodeRepository = scope.get(),
    pdfRepository = scope.get(),
  )
}
