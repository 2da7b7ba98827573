/*
 * Creates the credit-return ReturnTransactionRepository for Koin, resolving its scheduler, service
 * and token dependencies from the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pages.creditreturn.data.ReturnTransactionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditReturnRepositoryDefinition : (Scope, ParametersHolder) -> ReturnTransactionRepository {
  /**
   * Each scope.get() infers its requested type from the constructor parameter it fills.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ReturnTransactionRepository =
    ReturnTransactionRepository(
      schedulerProvider = scope.get(),
      returnTransactionService = scope.get(),
      tokenReceiver = scope.get(),
    )
}
