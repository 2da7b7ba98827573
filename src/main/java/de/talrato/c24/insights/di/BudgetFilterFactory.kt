/*
 * Koin definition that builds a TransactionCategoryLabelUseCase around the
 * TransactionCategoryService2 resolved from the calling scope, ignoring any caller parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.insights.data.analysis.useCase.budgets.TransactionCategoryLabelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BudgetFilterFactory : (Scope, ParametersHolder) -> TransactionCategoryLabelUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionCategoryLabelUseCase {
        // The service is looked up on each call, and Koin throws if none is defined.
        return TransactionCategoryLabelUseCase(scope.get<TransactionCategoryService2>())
    }
}
