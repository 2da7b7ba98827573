package de.talrato.c24.di

import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsComponentModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AllTransactionsComponentModelFactory : (Scope, ParametersHolder) -> Any? {
  /**
   * All nine dependencies are resolved when the factory is invoked. A missing definition surfaces
   * as an exception at that point, not when the module loads.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) =
      AllTransactionsComponentModel(
          searchTransactionUseCase = scope.get(),
          queryUseCase = scope.get(),
          transactionUseCase = scope.get(),
          providerStatusRefreshUseCase = scope.get(),
          userProcessRepository = scope.get(),
          transactionKoinComponent = scope.get(),
          transactionSaver = scope.get(),
          componentEventBus = scope.get(),
          transactionAccessor = scope.get(),
      )
}
