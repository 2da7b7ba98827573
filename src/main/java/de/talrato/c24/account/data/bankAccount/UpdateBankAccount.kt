/*
 * Sends a nickname change for one account and returns only whether the call succeeded, storing
 * nothing locally.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.account.UpdateBankAccountRequest

/** Change the nickname of the given [accountId] to [nickname]. */
suspend fun BankAccountRepositoryImpl.updateBankAccount(accountId: String, isInternal: Boolean, nickname: String): Boolean {
    // The request object holds only the nickname; accountId and isInternal go as separate
    // arguments.
    val updateBankAccountRequest = UpdateBankAccountRequest(nickname)

    val response = bankingService.updateBankAccount(
        tokenReceiver.getToken(),
        accountId,
        isInternal,
        updateBankAccountRequest
    )

    return response.isSuccessful
}
