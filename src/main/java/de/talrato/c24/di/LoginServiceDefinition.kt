/*
 * Produces a LoginService by asking the Retrofit instance from the Koin scope to create an
 * implementation of the interface; parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.login.LoginService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

object LoginServiceDefinition : Function2<Scope, ParametersHolder, LoginService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        scope.get<Retrofit>().create<LoginService>()
}
