/*
 * Archives a contract remotely with the owner's token and, on success, stores any returned
 * contract through contractDao. The result is the HTTP success flag, whatever the body holds.
 */
package de.talrato.c24.insights.data.contracts

class ArchiveContractAction(private val owner: ContractsRepository, private val contractId: String) {

    suspend operator fun invoke(): Boolean {
        val response = owner.contractService.archiveContract(owner.tokenReceiver.getToken(), contractId)
        if (response.isSuccessful) {
            val contract = response.body()
            contract?.let {
                owner.contractDao.insertOne(contract.toEntity())
            }
        }
        return response.isSuccessful
    }
}
