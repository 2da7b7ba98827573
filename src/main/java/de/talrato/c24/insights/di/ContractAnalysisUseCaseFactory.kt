/*
 * Koin definition that resolves a GetContractsFlowUseCase from the scope and wraps it in a new
 * ContractsFlowUseCaseHolder. ContractDataSourceFactory is a definition that produces that use
 * case type.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.GetContractsFlowUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractsFlowUseCaseHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractAnalysisUseCaseFactory : (Scope, ParametersHolder) -> ContractsFlowUseCaseHolder {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractsFlowUseCaseHolder {
        val getContractsUseCase = scope.get<GetContractsFlowUseCase>()
        return ContractsFlowUseCaseHolder(getContractsUseCase)
    }
}
