/*
 * Koin definition producing a LegalCommunicationUseCase from one dependency resolved from the
 * scope, chosen by its constructor parameter type; the parameters holder is not used.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.dashboard.LegalCommunicationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DashboardUseCaseWrapperFactory : (Scope, ParametersHolder) -> LegalCommunicationUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LegalCommunicationUseCase =
        LegalCommunicationUseCase(
            scope.get()
        )
}
