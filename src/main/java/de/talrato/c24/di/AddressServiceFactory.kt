/*
 * Builds the AddressService HTTP client by asking the Retrofit instance held in the Koin scope to
 * generate an implementation of that interface; the parameters holder is not read.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.address.service.AddressService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AddressServiceFactory : Function2<Scope, ParametersHolder, AddressService> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddressService {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(AddressService::class.java)
    }
}
