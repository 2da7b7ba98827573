/*
 * Builds a ResetDeviceLockUseCase whose unlockDeviceLockRepository comes from the Koin scope, with
 * the lookup type inferred from that parameter.
 */
package de.talrato.c24.di

import de.talrato.c24.security.data.devicelock.usecases.ResetDeviceLockUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceLockUseCaseFactory2 : (Scope, ParametersHolder) -> ResetDeviceLockUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): ResetDeviceLockUseCase = ResetDeviceLockUseCase(
        unlockDeviceLockRepository = scope.get()
    )
}
