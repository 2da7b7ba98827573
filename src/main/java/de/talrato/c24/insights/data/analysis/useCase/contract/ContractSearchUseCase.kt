package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

/**
 * Holder for the contract store; searching happens outside this class.
 */
public class ContractSearchUseCase(public val contractsRepository: ContractStore)
