/*
 * Builds a DeviceLockUserUseCase from the AccountRepository found in the given scope. Being a
 * class rather than an object, it is instantiated before registration and holds no state.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory definition that creates a [DeviceLockUserUseCase]. */
class DeviceLockUserUseCaseFactory : (Scope, ParametersHolder) -> DeviceLockUserUseCase {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): DeviceLockUserUseCase {
        return DeviceLockUserUseCase(scope.get<AccountRepository>())
    }
}
