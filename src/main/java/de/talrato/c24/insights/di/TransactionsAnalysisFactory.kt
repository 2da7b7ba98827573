/*
 * Koin definition producing a SubCategoryDetailsLookupUseCase backed by the AnalysisDataSource
 * found in the resolving scope; parameters are not used.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.AnalysisDataSource
import de.talrato.c24.insights.data.analysis.useCase.transactions.SubCategoryDetailsLookupUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionsAnalysisFactory : (Scope, ParametersHolder) -> SubCategoryDetailsLookupUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubCategoryDetailsLookupUseCase {
        // The data source is looked up on every call rather than cached in this factory.
        return SubCategoryDetailsLookupUseCase(scope.get<AnalysisDataSource>())
    }
}
