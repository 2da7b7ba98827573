/*
 * Koin definition that returns the CameraPermissionUseCase object itself, so every call yields
 * that same instance and uses neither the scope nor the parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.CameraPermissionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinResetUseCaseFactory : Function2<Scope, ParametersHolder, CameraPermissionUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CameraPermissionUseCase {
        return CameraPermissionUseCase
    }
}
