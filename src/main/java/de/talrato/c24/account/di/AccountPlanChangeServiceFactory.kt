/*
 * Supplies AccountPlanChangeService for Koin. It asks the current scope for the unqualified
 * Retrofit instance and lets Retrofit build the service implementation.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.accountPlanChange.service.AccountPlanChangeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AccountPlanChangeServiceFactory : Function2<Scope, ParametersHolder, AccountPlanChangeService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountPlanChangeService {
        val retrofit = p1.get<Retrofit>(
            parameters = null,
            clazz = Retrofit::class
        )
        // Retrofit generates the implementation from the interface's annotated methods.
        return retrofit.create(AccountPlanChangeService::class.java)
    }
}
