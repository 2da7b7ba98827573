/*
 * Koin factory function that produces a fresh BudgetListUseCase on each call, backed by a
 * BudgetRepository resolved from the scope it is given.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetListUseCase
import de.talrato.c24.insights.data.budgets.BudgetRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BudgetUseCaseFactory2 : Function2<Scope, ParametersHolder, BudgetListUseCase> {
    /**
     * The lookup names BudgetRepository, so whichever definition reachable from this scope is
     * bound to that type supplies the instance, and the lookup runs again on every invocation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BudgetListUseCase = BudgetListUseCase(
        budgetRepository = scope.get(
            MobileNumberVerificationHelpers.toKClass(scope, "\$this\$factory", params, "it", BudgetRepository::class.java)
        )
    )
}
