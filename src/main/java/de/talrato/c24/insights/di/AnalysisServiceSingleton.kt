/*
 * Koin definition that asks the scope for Retrofit and lets it generate an AnalysisService
 * implementation. The reified create() infers that interface from the return type, and the
 * parameters are unused.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.AnalysisService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

object AnalysisServiceSingleton : (Scope, ParametersHolder) -> AnalysisService {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalysisService {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create()
    }
}
