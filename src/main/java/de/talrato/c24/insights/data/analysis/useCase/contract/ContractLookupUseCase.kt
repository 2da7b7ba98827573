package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Exposes the contract store only; any lookups are done by callers.
 */
public class ContractLookupUseCase(public val contractsRepository: ContractStore)
