/*
 * Builds PinResetRepositoryImpl for Koin from the PinResetService, dispatchers, preference store
 * and token holder in the scope. The parameters holder is not used.
 */
package de.talrato.c24.security.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.security.data.pinreset.PinResetRepositoryImpl
import de.talrato.c24.security.data.pinreset.PinResetService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object PinResetServiceDefinition : (Scope, ParametersHolder) -> PinResetRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PinResetRepositoryImpl {
        // When SecurityServicesModule's binding is in use, the PinResetService passed here is a
        // single instance shared by every repository built.
        return PinResetRepositoryImpl(
            scope.get<PinResetService>(), scope.get<CoroutineDispatchers>(), scope.get<PreferenceStore>(),
            scope.get<TokenHolder>()
        )
    }
}
