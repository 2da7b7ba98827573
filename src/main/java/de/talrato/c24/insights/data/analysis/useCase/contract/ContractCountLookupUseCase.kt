package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Exposes the contract store only; counting is done by callers.
 */
public class ContractCountLookupUseCase(public val contractsRepository: ContractStore)
