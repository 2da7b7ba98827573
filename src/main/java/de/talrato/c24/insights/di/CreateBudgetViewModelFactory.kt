/*
 * Koin factory function that builds a BudgetCreateViewModel from eleven dependencies, each fetched
 * from the scope the function is invoked with.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.analysis.useCase.AnalysisFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetAccountLabelUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetCreateUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetDeleteUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetEditUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetRemoveUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.TransactionCategoryLabelUseCase
import de.talrato.c24.insights.navigation.Navigator
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateBudgetViewModelFactory : Function2<Scope, ParametersHolder, BudgetCreateViewModel> {
    /**
     * None of these scope.get() calls gives an explicit type, so Kotlin infers each one from the
     * BudgetCreateViewModel constructor parameter in the same position. Adding, removing or
     * reordering those parameters therefore changes these lookups with no edit here, and each
     * inferred type needs a definition reachable from the scope, or Koin throws when the view
     * model is created.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BudgetCreateViewModel = BudgetCreateViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
