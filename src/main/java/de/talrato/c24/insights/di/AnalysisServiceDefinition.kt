package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This yields the concrete Impl type, so Koin binds it under that type unless secondary types are
 * added.
 */
internal object AnalysisServiceDefinition : Function2<Scope, ParametersHolder, TopCompaniesRepositoryImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder) = with(scope) {
        TopCompaniesRepositoryImpl(get(), get(), get(), get(), get())
    }
}
