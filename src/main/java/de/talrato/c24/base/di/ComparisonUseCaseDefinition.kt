/*
 * Koin definition that builds a RequestContractComparisonDeepLinkUseCase with the comparison
 * repository resolved from the scope, constructing a new instance on each call.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.comparison.useCase.RequestContractComparisonDeepLinkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ComparisonUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = RequestContractComparisonDeepLinkUseCase(
        comparisonRepository = scope.get(),
    )
}
