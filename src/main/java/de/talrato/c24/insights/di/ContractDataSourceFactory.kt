/*
 * Koin definition that takes the ContractStore from the scope and builds a GetContractsFlowUseCase
 * on it. ContractAnalysisUseCaseFactory asks the scope for that same type.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.GetContractsFlowUseCase
import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractDataSourceFactory : (Scope, ParametersHolder) -> GetContractsFlowUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetContractsFlowUseCase {
        val contractStore = scope.get<ContractStore>()
        return GetContractsFlowUseCase(contractStore)
    }
}
