package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Wraps the contract store for injection; holds no status logic.
 */
public class ContractStatusUseCase(public val contractsRepository: ContractStore)
