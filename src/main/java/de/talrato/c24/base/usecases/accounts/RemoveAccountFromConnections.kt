/*
 * Removes one account from local data and from every bank connection, then refreshes start page
 * data, returning true once every step finishes. A BaseResponseException at any step skips the
 * remaining steps and returns false.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.exceptions.BaseResponseException

class RemoveAccountFromConnections(
    private val dependencies: AccountUseCaseDependencies,
    private val accountNumberArg: String
) {
    suspend operator fun invoke(): Boolean {
        // Exceptions other than BaseResponseException are not caught and reach the caller.
        return try {
            dependencies.bankAccountRepository.removeAccount(accountNumberArg)

            dependencies.bankAccountRepository.deletePocket(accountNumberArg)
            dependencies.overdraftRepository.fetchAccount(accountNumberArg)
            val bankConnectionPersonalDataList =
                dependencies.bankConnectionsRepository.getAllBankConnectionDetailsAsList()
            bankConnectionPersonalDataList.forEach {
                val bankConnectionId = it.bankConnectionId
                // Emptiness is checked before filtering, so a connection holding only this account
                // is updated to an empty list rather than deleted.
                if (it.accounts.isEmpty()) {
                    dependencies.bankConnectionsRepository.deleteBankConnection(bankConnectionId)
                } else {
                    // For example, accounts [A, B] with accountNumberArg A gives [B]. Connections
                    // without A are written back unchanged.
                    val updatedBankAccounts = it.accounts.filter { it.accountId != accountNumberArg }
                    dependencies.bankConnectionsRepository.updateBankConnectionAccounts(
                        bankConnectionId,
                        updatedBankAccounts
                    )
                }
            }

            dependencies.requestStartPageDataUseCase.refresh()
            true
        } catch (e: BaseResponseException) {
            false
        }
    }
}
