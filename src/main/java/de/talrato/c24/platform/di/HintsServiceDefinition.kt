/*
 * Koin definition creating the hints API from the scope's Retrofit instance; the parameters holder
 * is never read.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.data.HintsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object HintsServiceDefinition {
    val instance: (Scope, ParametersHolder) -> HintsService = { scope, _ ->
        scope.get<Retrofit>().create(HintsService::class.java)
    }
}
