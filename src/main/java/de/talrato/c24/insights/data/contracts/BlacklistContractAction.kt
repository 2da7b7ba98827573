/*
 * Blacklists a contract remotely with the owner's token. It returns true on success and never
 * returns false: status 418 raises ResponseBodyException, and any other failure raises
 * BaseResponseException.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException

class BlacklistContractAction(private val owner: ContractsRepository, private val contractId: String) {

    suspend operator fun invoke(): Boolean {
        val response = owner.contractService.blacklistContract(owner.tokenReceiver.getToken(), contractId)
        when {
            response.isSuccessful -> return true
            response.code() == 418 -> throw ResponseBodyException()
            else -> throw BaseResponseException()
        }
    }
}
