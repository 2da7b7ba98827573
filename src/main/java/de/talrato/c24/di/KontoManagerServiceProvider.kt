/*
 * Creates a KontoManagerService implementation through the scope's Retrofit instance; each
 * invocation calls Retrofit.create again, producing a new proxy.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.kontomanager.KontoManagerService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object KontoManagerServiceProvider : Function2<Scope, ParametersHolder, KontoManagerService> by {
    scope: Scope, _: ParametersHolder -> scope.get<Retrofit>().create(KontoManagerService::class.java)
}
