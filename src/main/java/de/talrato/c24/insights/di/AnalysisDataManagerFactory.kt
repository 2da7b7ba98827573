/*
 * Builds an AnalysisDashboardDataManager for Koin from a text provider and a display provider
 * taken from the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.datamanagers.AnalysisDashboardDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AnalysisDataManagerFactory : Function2<Scope, ParametersHolder, AnalysisDashboardDataManager> {
    /**
     * Each scope.get() is resolved by the expected parameter type, and the parameters holder is
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AnalysisDashboardDataManager(
        textProvider = scope.get(),
        displayProvider = scope.get()
    )
}
