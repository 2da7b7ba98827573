/*
 * Creates a new IsDeviceLockedUseCase per call from two positional arguments that the Koin scope
 * resolves by constructor type; being a class, it must be instantiated first.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.usecases.IsDeviceLockedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceLockUseCaseDefinition5 : Function2<Scope, ParametersHolder, IsDeviceLockedUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsDeviceLockedUseCase {
        return IsDeviceLockedUseCase(scope.get(), scope.get())
    }
}
