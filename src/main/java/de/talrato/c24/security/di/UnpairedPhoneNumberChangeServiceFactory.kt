/*
 * Builds the unpaired phone number change repository; SecurityModule registers this object as a
 * single, so it runs once per container and its result is shared as
 * UnpairedPhoneNumberChangeDataSource.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Provides the [UnpairedPhoneNumberChangeRepositoryImpl] through its dependencies
 */
object UnpairedPhoneNumberChangeServiceFactory : (Scope, ParametersHolder) -> UnpairedPhoneNumberChangeRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UnpairedPhoneNumberChangeRepositoryImpl {
        return UnpairedPhoneNumberChangeRepositoryImpl(
            unpairedPhoneNumberChangeService = scope.get(),
            schedulerProvider = scope.get(),
            pairingKeyAccess = scope.get(StringQualifier("device_pairing_key")),
            prefsUtil = scope.get(),
            tokenHolder = scope.get(),
            userRepository = scope.get(),
        )
    }
}
