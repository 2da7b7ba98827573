/*
 * Holds a ContractStore as a public property, with no further behavior.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore

public class ContractSummaryUseCase(public val contractsRepository: ContractStore)
