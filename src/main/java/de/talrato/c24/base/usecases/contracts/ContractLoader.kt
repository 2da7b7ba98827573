package de.talrato.c24.base.usecases.contracts

import de.talrato.c24.base.data.contract.ContractProvider

interface ContractLoader {
    /**
     * Loads one contract by its id; null when there is none.
     */
    suspend fun loadContract(contractId: String?): ContractProvider?
}
