/*
 * Koin definition that builds a SubCategoryDetailsFetcher. It resolves the fetcher's one
 * constructor dependency by type from the calling scope and ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContractUseCaseDefinition : Function2<Scope, ParametersHolder, SubCategoryDetailsFetcher> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubCategoryDetailsFetcher = with(scope) {
        SubCategoryDetailsFetcher(get())
    }
}
