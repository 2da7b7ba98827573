/*
 * Builds a SubCategoryDetailsUseCase2 from an AnalysisDataSource and PluralStringResources, both
 * resolved from the scope Koin passes in.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.analysis.AnalysisDataSource
import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating an analysis use case instance.
 */
class ContractAnalysisUseCaseFactory2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // contractStore holds an AnalysisDataSource, which can be resolved wherever a definition
        // is bound to that type, for example through AnalysisLocalSingleBinding.
        val contractStore = scope.get<AnalysisDataSource>()
        val pluralStringResources = scope.get<PluralStringResources>()

        // The data source comes first and the plural resources second, matching the constructor.
        return SubCategoryDetailsUseCase2(contractStore, pluralStringResources)
    }
}
