/*
 * Builds the use case that unlocks the device lock from the device lock repository, which is
 * resolved in the Koin scope.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnlockDeviceLockUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Narrows the Any result of the implemented function type to the concrete use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockDeviceLockUseCase {
        // The lookup uses the toKClass result as qualifier, built from the factory scope name
        // string and the given parameters, the same way as in the other device lock factories.
        val deviceLockRepository: DeviceLockRepository = scope.get(toKClass(scope, "\$this\$factory", parameters, "it", DeviceLockRepository::class.java))
        return UnlockDeviceLockUseCase(deviceLockRepository)
    }
}
