/*
 * Accepts a draft contract remotely with the owner's token. On success, any returned contract is
 * converted and stored through contractDao. The result is the HTTP success flag, which is true
 * even when no body came back.
 */
package de.talrato.c24.insights.data.contracts

class AcceptContractAction(private val owner: ContractsRepository, private val contractId: String) {

    suspend operator fun invoke(): Boolean {
        val response = owner.contractService.acceptDraftContract(owner.tokenReceiver.getToken(), contractId)
        if (response.isSuccessful) {
            val contract = response.body()
            contract?.let { contractDto ->
                owner.contractDao.insertOne(contractDto.toEntity())
            }
        }
        return response.isSuccessful
    }
}
