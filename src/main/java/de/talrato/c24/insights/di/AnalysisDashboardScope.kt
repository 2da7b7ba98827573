package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisDashboardViewModel
import org.koin.dsl.ScopeDSL

/**
 * Declares the [AnalysisDashboardViewModel] as a factory within its scope.
 */
object AnalysisDashboardScope : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        // As a factory, each request within the scope builds a new view model rather than reusing
        // one.
        scopeDsl.factory<AnalysisDashboardViewModel>(definition = AnalysisDashboardViewModelFactory)
    }
}
