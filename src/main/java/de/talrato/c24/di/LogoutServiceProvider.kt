/*
 * Creates a LogoutService through Retrofit.create on the Retrofit instance resolved from the
 * scope, ignoring caller parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.login.LogoutService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object LogoutServiceProvider : Function2<Scope, ParametersHolder, LogoutService> by {
    scope: Scope, _: ParametersHolder -> scope.get<Retrofit>().create(LogoutService::class.java)
}
