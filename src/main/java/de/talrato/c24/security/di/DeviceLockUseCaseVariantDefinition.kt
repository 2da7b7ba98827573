package de.talrato.c24.security.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds the [UnlockDeviceLockUseCase2].
 */
class DeviceLockUseCaseVariantDefinition : (Scope, ParametersHolder) -> UnlockDeviceLockUseCase2 {
  /**
   * Each call builds a new UnlockDeviceLockUseCase2 over the resolved DeviceLockRepository.
   * Supplied parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockDeviceLockUseCase2 = UnlockDeviceLockUseCase2(scope.get<DeviceLockRepository>())
}
