/*
 * Supplies Koin with a TransactionSearchRepository, built from dispatchers, a token provider and
 * the search service resolved from the calling scope; the object keeps no state between
 * invocations.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.payment.search.repository.SearchTransactionsService
import de.talrato.c24.payment.search.repository.TransactionSearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchTransactionsRepositoryFactory : (Scope, ParametersHolder) -> TransactionSearchRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionSearchRepository {
        // Here the dispatchers come first, unlike the photo repository factory, so the order of
        // the typed lookups must follow this constructor's own parameter order.
        return TransactionSearchRepository(
            scope.get<CoroutineDispatchers>(),
            scope.get<TokenProvider>(),
            scope.get<SearchTransactionsService>()
        )
    }
}
