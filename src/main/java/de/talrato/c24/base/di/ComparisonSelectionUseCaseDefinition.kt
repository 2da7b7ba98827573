/*
 * Koin definition that builds a ResolveComparisonDeepLinkUseCase from two use cases resolved by
 * type from the scope. Both must be registered before this definition runs.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.comparison.useCase.ResolveComparisonDeepLinkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ComparisonSelectionUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = ResolveComparisonDeepLinkUseCase(
        requestComparisonDeepLinkViaIdentifierUseCase = scope.get(),
        requestContractComparisonDeepLinkUseCase = scope.get(),
    )
}
