/*
 * Builds a ContractTransactionsUseCase from a ContractListRepository resolved from the scope Koin
 * passes in.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.transactions.ContractTransactionsUseCase
import de.talrato.c24.insights.data.contracts.ContractListRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating an analysis use case instance.
 */
class TransactionsFilterUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The declared return type is Any, so callers see no concrete type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // refresh holds the resolved ContractListRepository. Koin throws if no definition for that
        // type is reachable.
        val refresh = scope.get<ContractListRepository>()
        return ContractTransactionsUseCase(refresh)
    }
}
