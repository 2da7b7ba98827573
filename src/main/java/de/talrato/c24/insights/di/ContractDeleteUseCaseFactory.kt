/*
 * Koin definition building a SubCategoryTextUseCase from a subCategoryDetailsRepository and a
 * textProvider. Both are resolved from the scope by type, and the parameters holder is unused.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.SubCategoryTextUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractDeleteUseCaseFactory : (Scope, ParametersHolder) -> SubCategoryTextUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SubCategoryTextUseCase {
        return SubCategoryTextUseCase(
            subCategoryDetailsRepository = scope.get(),
            textProvider = scope.get(),
        )
    }
}
