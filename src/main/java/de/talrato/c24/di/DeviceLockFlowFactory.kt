/*
 * Koin definition object that builds ValidateUnpairedPhoneNumberUseCase from two scope-resolved
 * dependencies.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.usecases.ValidateUnpairedPhoneNumberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeviceLockFlowFactory : (Scope, ParametersHolder) -> ValidateUnpairedPhoneNumberUseCase {
  /**
   * Parameters are ignored, and every invoke call constructs a new use case instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = ValidateUnpairedPhoneNumberUseCase(
    unlockDeviceLockRepository = scope.get(),
    getUnpairedPhoneNumberUseCase = scope.get()
  )
}
