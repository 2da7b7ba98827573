package de.talrato.c24.base.di

import de.talrato.c24.base.data.analysisremoteappstorage.service.RemoteAppStorageService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RemoteAppStorageServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Each call creates a new Retrofit proxy, using the base URL and converters of the
        // resolved Retrofit.
        return scope.get<Retrofit>()
            .create(RemoteAppStorageService::class.java)
    }
}
