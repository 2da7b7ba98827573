/*
 * Koin definition that wraps the scope's DeviceLockRepository in a CheckDeviceLockUseCase. It is a
 * class rather than an object, so each registration needs its own instance.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.CheckDeviceLockUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceLockUseCaseDefinition :
    Function2<Scope, ParametersHolder, CheckDeviceLockUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CheckDeviceLockUseCase {
        return CheckDeviceLockUseCase(scope.get<DeviceLockRepository>())
    }
}
