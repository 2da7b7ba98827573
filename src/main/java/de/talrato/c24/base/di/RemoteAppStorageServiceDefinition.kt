/*
 * Creates the RemoteAppStorageService by asking the Retrofit instance held in the scope to
 * generate an implementation of that interface.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.analysisremoteappstorage.service.RemoteAppStorageService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RemoteAppStorageServiceDefinition : Function2<Scope, ParametersHolder, RemoteAppStorageService> {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoteAppStorageService {
        // Retrofit derives each call from the interface's annotations, so the base URL and
        // converters come from this shared Retrofit instance.
        return scope.get<Retrofit>()
            .create(RemoteAppStorageService::class.java)
    }
}
