/*
 * Creates an UnpairedPhoneNumberChangeUseCase2 from the UnpairedPhoneNumberChangeDataSource bound
 * in the calling scope. Every call makes a new use case, and the lookup parameters are never read.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase2

class UnpairedPhoneNumberChangeUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase2> {
    override operator fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase2 = UnpairedPhoneNumberChangeUseCase2(scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource::class.java), null, null))
}
