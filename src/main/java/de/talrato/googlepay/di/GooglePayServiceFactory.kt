/*
 * Koin definition that turns the Retrofit instance resolved from the scope into a GooglePayService
 * implementation.
 */
package de.talrato.googlepay.di

import de.talrato.googlepay.network.api.GooglePayService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object GooglePayServiceFactory : Lambda<GooglePayService>(2), Function2<Scope, ParametersHolder, GooglePayService> {
    override fun invoke(scope: Scope, it: ParametersHolder): GooglePayService {
        // A Retrofit definition must be reachable from this scope, otherwise resolution fails.
        return scope.get<Retrofit>(Retrofit::class, null, null)
            .create(GooglePayService::class.java)
    }
}
