/*
 * Koin definition object that builds a TransactionCategoryHolder, resolving its one repository
 * from the calling scope and ignoring injection parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.TransactionCategoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CategoryUseCaseFactory : (Scope, ParametersHolder) -> TransactionCategoryHolder {
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    TransactionCategoryHolder(
      transactionCategoryRepository = scope.get()
    )
}
