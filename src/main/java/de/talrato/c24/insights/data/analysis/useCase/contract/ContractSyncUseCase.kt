package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Holder for the contract store; no syncing happens in this class.
 */
public class ContractSyncUseCase(public val contractsRepository: ContractStore)
