/*
 * Supplies an AddressRepository built from four collaborators taken from the current Koin scope.
 * Any parameters passed at injection time are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.address.AddressRepository
import de.talrato.c24.base.data.address.service.AddressService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddressRepositoryDefinition : Function2<Scope, ParametersHolder, AddressRepository> {
    /**
     * Parameter names differ from the bound types: tokenReceiver takes the TokenProvider and
     * sharedPreferencesUtil takes the PreferenceStore. Each get throws if its type has no binding.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddressRepository =
        AddressRepository(
            tokenReceiver = scope.get<TokenProvider>(),
            schedulerProvider = scope.get<CoroutineDispatchers>(),
            addressService = scope.get<AddressService>(),
            sharedPreferencesUtil = scope.get<PreferenceStore>()
        )
}
