/*
 * Builds a SingleTransactionItemFactory whose only dependency, the text provider, is resolved by
 * type from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.adapter.SingleTransactionItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun SingleTransactionAdapterFactory() = { scope: Scope, params: ParametersHolder ->
  SingleTransactionItemFactory(
    textProvider = scope.get()
  )
}
