package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.DeviceLockIdentCompleteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceLockVideoIdentViewModelDefinition : (Scope, ParametersHolder) -> DeviceLockIdentCompleteViewModel {
  /**
   * Ten dependencies are resolved by parameter type from one scope. A new constructor parameter
   * needs a matching resolvable definition, or creating this view model fails.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = DeviceLockIdentCompleteViewModel(
    app = scope.get(),
    unlockDeviceLockUseCase = scope.get(),
    unlockDeviceLockIdentStartUseCase = scope.get(),
    deviceLockPairingUseCase = scope.get(),
    deviceLockUserUseCase = scope.get(),
    biometricAvailability = scope.get(),
    navigationDelegate = scope.get(),
    crashReporter = scope.get(),
    promoCodeRepository = scope.get(),
    pdfDataSource = scope.get(),
  )
}
