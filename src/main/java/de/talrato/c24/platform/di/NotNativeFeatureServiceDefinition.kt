/*
 * Koin definition that creates the NotNativeFeatureService API from the scope's Retrofit instance;
 * parameters passed at lookup are not used.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.notnativefeature.data.NotNativeFeatureService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object NotNativeFeatureServiceDefinition {
    val instance: (Scope, ParametersHolder) -> NotNativeFeatureService = { scope, _ ->
        scope.get<Retrofit>().create(NotNativeFeatureService::class.java)
    }
}
