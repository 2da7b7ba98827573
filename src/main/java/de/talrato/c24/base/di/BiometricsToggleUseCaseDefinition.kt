/*
 * Koin definition that builds a BiometricTokenUseCase from a token repository resolved from the
 * scope, creating a fresh instance on every invocation.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.biometrics.BiometricTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class BiometricsToggleUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = BiometricTokenUseCase(
        biometricTokenRepository = scope.get(),
    )
}
