/*
 * Internal Koin definition that creates a SubCategoryDetailsUseCase, passing the
 * subCategoryDetailsRepository resolved from the scope by type; the parameters holder is ignored.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContractUseCaseFactory : (Scope, ParametersHolder) -> SubCategoryDetailsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SubCategoryDetailsUseCase {
        return SubCategoryDetailsUseCase(
            subCategoryDetailsRepository = scope.get(),
        )
    }
}
