/*
 * Koin factory that takes the scope's shared Retrofit instance and uses Retrofit.create to
 * generate an AccountClosureService implementation from the interface's annotated methods.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.data.AccountClosureService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AccountClosureServiceFactory : Function2<Scope, ParametersHolder, AccountClosureService> {
	override fun invoke(scope: Scope, params: ParametersHolder): AccountClosureService {
		return scope.get<Retrofit>().create(AccountClosureService::class.java)
	}
}
