/*
 * Supplies OverdraftService to Koin by having the scope's Retrofit instance generate an
 * implementation of that interface.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.overdraft.OverdraftService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object OverdraftServiceDefinition : (Scope, ParametersHolder) -> OverdraftService {
    override fun invoke(scope: Scope, it: ParametersHolder): OverdraftService =
        scope.get<Retrofit>().create(OverdraftService::class.java)
}
