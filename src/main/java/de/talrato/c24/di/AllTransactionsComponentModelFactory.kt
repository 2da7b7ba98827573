/*
 * Builds an AllTransactionsComponentModel for Koin from a plain function of scope and parameters,
 * pulling all nine of its collaborators out of the scope it is given.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsComponentModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AllTransactionsComponentModelFactory : (Scope, ParametersHolder) -> Any? {
  /**
   * Each scope.get() infers the requested type from the constructor parameter it fills, and Koin
   * throws if that type is not registered; params is never read, so parameters the caller supplies
   * have no effect.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) =
      AllTransactionsComponentModel(
          requestSearchTransactionUseCase = scope.get(),
          getAllTransactionsUseCase = scope.get(),
          requestScheduledTransactionsUseCase = scope.get(),
          requestFinApiStatusUseCase = scope.get(),
          userProcessRepository = scope.get(),
          getTransactionsUseCase = scope.get(),
          saveSeenTransactionsUseCase = scope.get(),
          eventProvider = scope.get(),
          saveSeenTransactionReferenceDateUseCase = scope.get(),
      )
}
