/*
 * Builds the use case that reports the device lock unlock status, taking the device lock
 * repository from the Koin scope on each call.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockUnlockStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetDeviceLockUnlockStatusUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Returns the concrete use case, although the implemented function type only promises Any.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDeviceLockUnlockStatusUseCase {
        // The repository is found with the toKClass result as qualifier, built from the factory
        // scope name string and the given parameters.
        val deviceLockRepository: DeviceLockRepository = scope.get(toKClass(scope, "\$this\$factory", parameters, "it", DeviceLockRepository::class.java))
        return GetDeviceLockUnlockStatusUseCase(deviceLockRepository)
    }
}
