/*
 * Koin definition that builds RecurringTransactionsAnalysisUseCase. It resolves each of its three
 * constructor arguments by type from the calling scope, so each type must be registered, and
 * ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.recurringtransaction.RecurringTransactionsAnalysisUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecurringTransactionUseCaseDefinition : Function2<Scope, ParametersHolder, RecurringTransactionsAnalysisUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): RecurringTransactionsAnalysisUseCase = with(scope) {
        RecurringTransactionsAnalysisUseCase(
            get(),
            get(),
            get()
        )
    }
}
