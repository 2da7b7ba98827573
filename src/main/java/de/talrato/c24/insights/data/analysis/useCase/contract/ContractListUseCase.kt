package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Exposes the contract store only; any listing happens in callers.
 */
public class ContractListUseCase(public val contractsRepository: ContractStore)
