package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore
import javax.inject.Inject

/**
 * Use case for retrieving a list of contracts.
 *
 * @property contractsRepository The repository to fetch the contracts from.
 */
class ContractsListUseCase @Inject constructor(
	val contractsRepository: ContractStore,
) {
	/** Links the contract to another; the id of the linked contract, or null. */
	suspend operator fun invoke(contractNumber: String, customerNumber: String): String? =
		contractsRepository.renameContract(contractNumber, customerNumber)
}
