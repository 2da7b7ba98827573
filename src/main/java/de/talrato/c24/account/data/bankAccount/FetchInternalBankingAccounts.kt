/*
 * Loads the internal banking accounts with the current token and returns the response body as it
 * is, storing nothing locally.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.banking.GetInternalAccountsResponse
import de.talrato.c24.base.exceptions.BaseResponseException

suspend fun BankAccountRepositoryImpl.fetchInternalBankingAccounts(): GetInternalAccountsResponse {
    val response = bankingService.getInternalBankingAccounts(tokenReceiver.getToken())
    val body = response.body()
    // Both cases throw, so callers never get null.
    if (!response.isSuccessful || body == null) {
        throw BaseResponseException()
    }
    return body
}
