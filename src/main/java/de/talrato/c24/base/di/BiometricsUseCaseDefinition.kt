/*
 * Koin definition that builds a BiometricUseCase around the biometric repository bound in the
 * scope. Each invocation constructs a new instance.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.biometrics.BiometricUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class BiometricsUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = BiometricUseCase(
        biometricRepository = scope.get(),
    )
}
