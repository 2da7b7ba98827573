/*
 * Constructs PairingRepositoryImpl for Koin from the pairing service, a key manager, and the
 * account, dispatcher, preference and token dependencies in the scope. It returns the repository
 * implementation, not the service.
 */
package de.talrato.c24.security.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.security.data.pairing.PairingRepositoryImpl
import de.talrato.c24.security.data.pairing.PairingService
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

public object PairingServiceDefinition : (Scope, ParametersHolder) -> PairingRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PairingRepositoryImpl {
        // The AsymmetricKeyManager is looked up under the device_pairing_key string qualifier, so
        // a binding registered with that exact qualifier must exist. An unqualified key manager is
        // not matched.
        return PairingRepositoryImpl(
            scope.get<PairingService>(), scope.get<AsymmetricKeyManager>(StringQualifier("device_pairing_key"))
            , scope.get<AccountRepository>(), scope.get<CoroutineDispatchers>(), scope.get<PreferenceStore>(),
            scope.get<TokenHolder>()
        )
    }
}
