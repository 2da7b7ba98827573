/*
 * Builds a DeviceLockStateUseCase over the DeviceLockRepository resolved from the Koin scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds the [DeviceLockStateUseCase].
 */
class DeviceLockStopUseCaseDefinition : (Scope, ParametersHolder) -> DeviceLockStateUseCase {
  /**
   * Each call yields a fresh instance. Parameters are unused, and a missing repository binding
   * fails creation.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceLockStateUseCase = DeviceLockStateUseCase(scope.get<DeviceLockRepository>())
}
