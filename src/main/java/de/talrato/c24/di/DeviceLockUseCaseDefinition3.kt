/*
 * Builds UnlockDeviceLockIdentStartUseCase from the DeviceLockRepository resolved in the current
 * Koin scope; parameters passed by callers are not used.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockIdentStartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeviceLockUseCaseDefinition3: Scope.(ParametersHolder) -> UnlockDeviceLockIdentStartUseCase = {
        UnlockDeviceLockIdentStartUseCase(get<DeviceLockRepository>())
}
