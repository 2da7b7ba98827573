/*
 * Exposes a ContractStore as a public property and adds no logic.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

public class ContractOverviewUseCase(public val contractsRepository: ContractStore)
