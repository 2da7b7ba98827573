/*
 * Koin definition that has the scope's Retrofit generate a TransactionService implementation,
 * returned under the declared result type Any.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.transaction.TransactionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

object TransactionServiceFactory2 : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder) = p1.get<Retrofit>().create<TransactionService>()
}
