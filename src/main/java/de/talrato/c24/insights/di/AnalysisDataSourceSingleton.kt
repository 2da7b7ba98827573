/*
 * Koin definition function that builds an AnalysisRepository around the AnalysisService resolved
 * from the requesting scope; it keeps no state and ignores its parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.AnalysisRepository
import de.talrato.c24.insights.data.analysis.AnalysisService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalysisDataSourceSingleton : (Scope, ParametersHolder) -> AnalysisRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalysisRepository {
        val analysisService = scope.get<AnalysisService>()
        return AnalysisRepository(
            analysisService
        )
    }
}
