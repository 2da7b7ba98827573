/*
 * Holds a GetContractsFlowUseCase so it can be injected as one dependency.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import javax.inject.Inject

class ContractsFlowUseCaseHolder @Inject constructor(
    val contractsFlowUseCase: GetContractsFlowUseCase
)
