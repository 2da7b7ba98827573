/*
 * Produces the LoanService network client by having the Retrofit instance held in the scope
 * generate an implementation of the interface.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.data.network.LoanService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LoanServiceFactory : (Scope, ParametersHolder) -> LoanService {
    override fun invoke(scope: Scope, params: ParametersHolder): LoanService {
        // Fails if the scope cannot resolve a Retrofit definition.
        return scope.get<Retrofit>().create(LoanService::class.java)
    }
}
