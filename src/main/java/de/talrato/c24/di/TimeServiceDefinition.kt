/*
 * Supplies TimeService by having the scoped Retrofit instance generate the interface
 * implementation. Each call to this definition creates a new proxy.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.time.TimeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TimeServiceDefinition : Function2<Scope, ParametersHolder, TimeService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimeService {
        return scope.get<Retrofit>().create(TimeService::class.java)
    }
}
