/*
 * Koin definition function that creates the device lock user state use case from a user repository
 * in scope.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.usecases.DeviceLockUserStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object DeviceLockUseCaseDefinition2 : (Scope, ParametersHolder) -> DeviceLockUserStateUseCase {
  /**
   * The single dependency is resolved by type, so whichever repository is bound to that type is
   * injected.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DeviceLockUserStateUseCase =
    DeviceLockUserStateUseCase(
      userRepository = scope.get(),
    )
}
