package de.talrato.c24.security.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockUseCase2 as UnlockDeviceLockUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds the [UnlockDeviceLockUseCase].
 */
class DeviceLockUseCaseVariantDefinition : (Scope, ParametersHolder) -> UnlockDeviceLockUseCase {
  /**
   * Each call builds a new UnlockDeviceLockUseCase over the resolved DeviceLockRepository.
   * Supplied parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockDeviceLockUseCase = UnlockDeviceLockUseCase(scope.get<DeviceLockRepository>())
}
