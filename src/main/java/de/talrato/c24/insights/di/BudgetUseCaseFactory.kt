/*
 * Koin definition creating a BudgetAccountLabelUseCase. Its analysisFilterRepository and
 * textProvider are both resolved from the scope by their declared types, and the parameters are
 * unused.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetAccountLabelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BudgetUseCaseFactory : (Scope, ParametersHolder) -> BudgetAccountLabelUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): BudgetAccountLabelUseCase {
        return BudgetAccountLabelUseCase(
            analysisFilterRepository = scope.get(),
            textProvider = scope.get(),
        )
    }
}
