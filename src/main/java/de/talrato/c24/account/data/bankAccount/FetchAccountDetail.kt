/*
 * Fetches one account's detail with the current token, stores it converted to an account detail
 * through the DAO, and returns the unchanged response.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.banking.accountDetailTransaction.GetAccountDetailResponse
import de.talrato.c24.base.exceptions.BaseResponseException

/** Refresh the data for the given [accountId], save it and return the [GetAccountDetailResponse] */
suspend fun BankAccountRepositoryImpl.fetchAccountDetail(
    accountId: String,
    refresh: Boolean
): GetAccountDetailResponse {
    val response = bankingService.getDataForAccount(tokenReceiver.getToken(), accountId, refresh)
    val body = response.body()

    if (!response.isSuccessful || body == null) {
        throw BaseResponseException()
    }

    // Reached only after the check above, so a failed call or an empty body throws and writes
    // nothing.
    bankAccountDao.insertOne(body.toAccountDetail())

    return body
}
