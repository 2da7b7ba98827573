/*
 * Builds BudgetOverviewViewModel for Koin by resolving each of its eight constructor dependencies
 * by class from the calling scope p1. The parameter holder p2 is not read, so lookup parameters
 * have no effect. Arguments are passed by name, so reordering the constructor's parameters does
 * not disturb this call, but a new constructor parameter needs its own line here.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetAccountFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetDetailsForVerticalUseCase
import de.talrato.c24.insights.data.analysis.useCase.budgets.BudgetUpdateUseCase
import de.talrato.c24.insights.datamanagers.BudgetOverviewDataManager
import de.talrato.c24.insights.navigation.AnalysisNavigator
import de.talrato.c24.insights.pages.budgets.overview.viewmodel.BudgetOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BudgetOverviewViewModelFactory :
    Function2<Scope, ParametersHolder, BudgetOverviewViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BudgetOverviewViewModel {
        // The class named in each get decides which binding is fetched, whatever the parameter is
        // called; if any of the eight classes has no definition reachable from p1, Koin's get
        // fails and no view model is built.
        return BudgetOverviewViewModel(
            application = p1.get(clazz = Application::class),
            budgetOverviewDataManager = p1.get(clazz = BudgetOverviewDataManager::class),
            requestBudgetsOverviewUseCase = p1.get(clazz = BudgetDetailsForVerticalUseCase::class),
            insightsNavigationDelegate = p1.get(clazz = AnalysisNavigator::class),
            navigationDelegate = p1.get(clazz = AppNavigator::class),
            getDiscreetModeEnabledUseCase = p1.get(clazz = LocalSettingsHolder::class),
            getBudgetsOverviewUseCase = p1.get(clazz = BudgetUpdateUseCase::class),
            getBudgetAccountNamesUseCase =  p1.get(clazz = BudgetAccountFilterUseCase::class),
        )
    }
}
