/*
 * Provides the definition that AnalysisDashboardScope registers as a factory, so a new
 * AnalysisDashboardViewModel is built each time one is requested from that scope, with every
 * argument looked up in the same Scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisDashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalysisDashboardViewModelFactory : (Scope, ParametersHolder) -> AnalysisDashboardViewModel {
    /**
     * Each scope.get() uses Koin's reified get, and its type comes from the matching constructor
     * parameter. The 52 arguments therefore match by position only, and parameters of the same
     * type receive the same definition. A type with no definition in this scope makes Koin throw
     * when the view model is built.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AnalysisDashboardViewModel =
        AnalysisDashboardViewModel(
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
