/*
 * Koin provider that builds a TransactionSearchUseCase from the transaction and pocket
 * repositories, the request search transaction use case and the transaction pager, all looked up
 * in the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.TransactionPager
import de.talrato.c24.payment.search.usecase.RequestSearchTransactionUseCase
import de.talrato.c24.payment.search.usecase.TransactionSearchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchTransactionUseCaseFactory() : (Scope, ParametersHolder) -> Any {
    /**
     * Each call builds a new instance. Whether it is shared depends on the definition that uses
     * this provider.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = TransactionSearchUseCase(scope.get<TransactionRepository>(),
        scope.get<PocketRepository>(),
        scope.get<RequestSearchTransactionUseCase>(),
        scope.get<TransactionPager>())
}
