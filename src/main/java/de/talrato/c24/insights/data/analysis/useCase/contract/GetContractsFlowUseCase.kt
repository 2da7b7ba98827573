package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore
import javax.inject.Inject

/**
 * Use case to retrieve contracts
 *
 * @property contractsRepository The repository for data flow
 */
class GetContractsFlowUseCase @Inject constructor(val contractsRepository: ContractStore)
