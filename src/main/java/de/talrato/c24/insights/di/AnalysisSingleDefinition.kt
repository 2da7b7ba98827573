/*
 * Koin definition function that builds a fresh AnalysisTypeState on every call, ignoring both the
 * resolving scope and any passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.util.analysis.AnalysisTypeState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalysisSingleDefinition : (Scope, ParametersHolder) -> AnalysisTypeState {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalysisTypeState {
        return AnalysisTypeState()
    }
}
