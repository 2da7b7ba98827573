/*
 * Builds the AccountIdentService for the dependency graph by asking the Retrofit instance in the
 * Koin scope to generate an implementation of that interface.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.accountIdent.AccountIdentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AccountIdentServiceDefinition : Function2<Scope, ParametersHolder, AccountIdentService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountIdentService =
        scope.get<Retrofit>().create(AccountIdentService::class.java)
}
