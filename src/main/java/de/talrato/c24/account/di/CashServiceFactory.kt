/*
 * Koin factory that turns the scope's Retrofit instance into a CashService implementation.
 * Retrofit.create builds a proxy from the interface's annotated methods.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.data.CashService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CashServiceFactory : Function2<Scope, ParametersHolder, CashService> {
	override fun invoke(scope: Scope, params: ParametersHolder): CashService {
		return scope.get<Retrofit>().create(CashService::class.java)
	}
}
