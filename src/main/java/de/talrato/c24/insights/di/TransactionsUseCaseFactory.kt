/*
 * Koin definition that builds a SubCategoryDetailsUseCase, resolving its repository by type from
 * the requesting scope, as ContractUseCaseFactory3 does.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.transactions.SubCategoryDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionsUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * A missing repository definition makes scope.get() throw, so the use case is never built
     * half-wired.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any =
        SubCategoryDetailsUseCase(
            subCategoryDetailsRepository = scope.get(),
        )
}
