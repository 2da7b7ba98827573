/*
 * Builds the unpaired PIN reset repository, registered in SecurityModule as the single
 * UnpairedPinResetDataSource, from six dependencies in the requesting scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Provides a [UnpairedPinResetRepository] through its dependencies
 */
object UnpairedPinResetServiceFactory : (Scope, ParametersHolder) -> UnpairedPinResetRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UnpairedPinResetRepository {
        return UnpairedPinResetRepository(
            service = scope.get(),
            schedulerProvider = scope.get(),
            pairingKeyAccess = scope.get(StringQualifier("device_pairing_key")),
            prefsUtil = scope.get(),
            userRepository = scope.get(),
            tokenHolder = scope.get()
        )
    }
}
