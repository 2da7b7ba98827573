/*
 * Creates a RequestComparisonDeepLinkViaIdentifierUseCase for Koin using the
 * ComparisonLinkRepository from the scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.base.data.comparison.useCase.RequestComparisonDeepLinkViaIdentifierUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ComparisonUseCaseFactory : Function2<Scope, ParametersHolder, RequestComparisonDeepLinkViaIdentifierUseCase> {

    /**
     * The object has no fields, so its one instance can serve every registration, while each
     * invoke still returns a new use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestComparisonDeepLinkViaIdentifierUseCase {
        return RequestComparisonDeepLinkViaIdentifierUseCase(
            scope.get<ComparisonLinkRepository>(),
        )
    }

}
