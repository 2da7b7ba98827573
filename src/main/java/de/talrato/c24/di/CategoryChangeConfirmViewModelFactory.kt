/*
 * Builds a CategoryChangeConfirmViewModel for Koin, filling its nine collaborators (application,
 * texts, navigation and transaction and category use cases) from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.CategoryChangeConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryChangeConfirmViewModelFactory : (Scope, ParametersHolder) -> CategoryChangeConfirmViewModel {
  /**
   * The declared return type is the view model itself rather than Any?, and params is ignored, so
   * nothing supplied at the call site reaches the view model.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) =
      CategoryChangeConfirmViewModel(
          app = scope.get(),
          textProvider = scope.get(),
          navigationDelegate = scope.get(),
          getTransactionPreviewByIdUseCase = scope.get(),
          getTransactionCategoryById = scope.get(),
          updateSimilarTransactionsUseCase = scope.get(),
          isDiscreetModeEnabledUseCase = scope.get(),
          requestSimilarTransactionsUseCase = scope.get(),
          recategorizeTransactionUseCase = scope.get(),
      )
}
