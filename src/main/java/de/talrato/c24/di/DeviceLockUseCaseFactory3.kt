package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.usecases.GetUnpairedPhoneNumberUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides a Factory that can be used to instantiate an [GetUnpairedPhoneNumberUseCase].
 */
internal class DeviceLockUseCaseFactory3 : (Scope, ParametersHolder) -> GetUnpairedPhoneNumberUseCase {
  /**
   * The single positional argument is resolved by the constructor parameter type. As a class, this
   * factory needs an instance per use.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetUnpairedPhoneNumberUseCase =
    GetUnpairedPhoneNumberUseCase(scope.get())
}
