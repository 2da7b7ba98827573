/*
 * Koin factory function that builds a TopCompaniesRepository2, resolving each of its five
 * constructor arguments by type from the scope it is invoked with.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalysisServiceDefinition : Function2<Scope, ParametersHolder, TopCompaniesRepository2> {
    override fun invoke(scope: Scope, it: ParametersHolder) = with(scope) {
        TopCompaniesRepository2(get(), get(), get(), get(), get())
    }
}
