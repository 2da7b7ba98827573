package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.data.DocumentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

/**
 * Koin provider for the [DocumentService]. Creates it from the [Retrofit] instance.
 */
internal val DocumentServiceProvider: Scope.(ParametersHolder) -> DocumentService = {
    get<Retrofit>().create()
}
