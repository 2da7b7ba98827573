/*
 * Koin definition that bundles the Google Pay service and the coroutine dispatchers into a
 * GooglePayDependencies, which the manager factory then consumes.
 */
package de.talrato.googlepay.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.googlepay.network.GooglePayDependencies
import de.talrato.googlepay.network.api.GooglePayService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkClientFactory : Lambda<GooglePayDependencies>(2), Function2<Scope, ParametersHolder, GooglePayDependencies> {
    override fun invoke(scope: Scope, it: ParametersHolder): GooglePayDependencies {
        // The dispatchers are passed in under the name schedulerProvider; both values are resolved
        // without qualifier or parameters.
        return GooglePayDependencies(
            service = scope.get(GooglePayService::class, null, null),
            schedulerProvider = scope.get(CoroutineDispatchers::class, null, null)
        )
    }
}
