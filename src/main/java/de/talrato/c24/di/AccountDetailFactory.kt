/*
 * Builds a SecuritiesRepository from four collaborators resolved by type out of the Koin scope.
 * Delegating Function2<Scope, ParametersHolder, T> to the lambda gives the object the shape of a
 * Koin definition, and caller parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.accountDetail.SecuritiesService
import de.talrato.c24.base.data.accountDetail.SecuritiesRepository
import de.talrato.c24.base.data.banking.securities.SecurityDao
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountDetailFactory : Function2<Scope, ParametersHolder, SecuritiesRepository> by { scope: Scope, _: ParametersHolder ->
    val dispatchers: CoroutineDispatchers = scope.get()
    val tokenProvider: TokenProvider = scope.get()
    val securitiesService: SecuritiesService = scope.get()
    val securityDao: SecurityDao = scope.get()

    /**
     * Arguments are positional, so they follow the constructor's order, not the lookup order
     * above.
     */
    SecuritiesRepository(securitiesService, tokenProvider, securityDao, dispatchers)
}
