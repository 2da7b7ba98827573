/*
 * Clears the owner's contractTransactionsDao through clearAll, without any network call.
 */
package de.talrato.c24.insights.data.contracts

class ClearContractsStateAction(private val owner: ContractsRepository) {

    suspend operator fun invoke() {
        owner.contractTransactionsDao.clearAll()
    }
}
