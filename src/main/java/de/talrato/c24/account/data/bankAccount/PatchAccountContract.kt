/*
 * Enables or disables a contract on the server, then stores the contract returned by the server in
 * the local DAO under contractKey.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.account.data.contract.PatchContractRequest

class PatchAccountContract(
  private val repository: BankAccountRepositoryImpl,
  private val contractId: String,
  private val enabled: Boolean,
  private val contractKey: String,
) {
  suspend operator fun invoke() {
    val response = repository.contractService.patchContract(
      token = repository.tokenReceiver.getToken(),
      contractId = contractId,
      body = PatchContractRequest(enabled),
    )

    // A failed call or an empty body skips the local update silently, leaving the stored contract
    // unchanged.
    response.body()?.let { contract ->
      repository.bankAccountDao.updateContract(contractKey, contract)
    }
  }
}
