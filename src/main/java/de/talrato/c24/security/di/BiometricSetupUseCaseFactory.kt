/*
 * Builds a BiometricsAvailabilityUseCase from the Application and the BiometricAvailability
 * binding resolved out of the calling scope. Each call creates a new use case and ignores any
 * lookup parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase

class BiometricSetupUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase> {
    override operator fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase = BiometricsAvailabilityUseCase(scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.app.Application::class.java), null, null), scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.base.usecases.biometrics.BiometricAvailability::class.java), null, null))
}
