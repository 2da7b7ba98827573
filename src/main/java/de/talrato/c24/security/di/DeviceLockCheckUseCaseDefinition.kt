/*
 * Builds an UnlockDeviceLockIdentCompleteUseCase over the DeviceLockRepository found in the Koin
 * scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockIdentCompleteUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds the [UnlockDeviceLockIdentCompleteUseCase].
 */
class DeviceLockCheckUseCaseDefinition : (Scope, ParametersHolder) -> UnlockDeviceLockIdentCompleteUseCase {
  /**
   * Returns a new use case on every invoke and ignores supplied parameters. Without a
   * DeviceLockRepository binding, get throws.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockDeviceLockIdentCompleteUseCase = UnlockDeviceLockIdentCompleteUseCase(scope.get<DeviceLockRepository>())
}
