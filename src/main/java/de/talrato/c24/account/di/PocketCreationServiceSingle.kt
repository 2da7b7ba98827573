/*
 * Supplies the PocketCreationService API by letting the Retrofit instance resolved from the scope
 * generate an implementation of the interface.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.service.PocketCreationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PocketCreationServiceSingle : (Scope, ParametersHolder) -> PocketCreationService {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PocketCreationService {
        // Each invoke calls create() again; how often it runs depends on how this definition is
        // registered.
        return scope.get<Retrofit>().create(PocketCreationService::class.java)
    }
}
