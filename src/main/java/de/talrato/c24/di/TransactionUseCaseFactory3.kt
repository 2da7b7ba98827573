/*
 * Creates a TransactionDetailLookup backed by the transaction repository resolved from the scope;
 * the declared result type is Any?.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.TransactionDetailLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionUseCaseFactory3 : (Scope, ParametersHolder) -> Any? {
  override fun invoke(scope: Scope, params: ParametersHolder) =
      TransactionDetailLookup(transactionRepository = scope.get())
}
