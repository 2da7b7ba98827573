/*
 * Builds the device lock check use case from the device lock repository, which is resolved from
 * the Koin scope.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.security.data.devicelock.DeviceLockRepository
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockCheckUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceLockCheckUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The override narrows the declared Any result to the concrete use case type, which Kotlin
     * allows for return types.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceLockCheckUseCase {
        // toKClass receives the scope, the factory scope name string, the parameters and the
        // repository class, and its result serves as the qualifier.
        val deviceLockRepository: DeviceLockRepository = scope.get(toKClass(scope, "\$this\$factory", parameters, "it", DeviceLockRepository::class.java))
        return DeviceLockCheckUseCase(deviceLockRepository)
    }
}
