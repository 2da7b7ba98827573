/*
 * Fetches one account's detail without throwing: a null body gives null and stores nothing, while
 * any other body is saved through the DAO.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.banking.accountDetailTransaction.GetAccountDetailResponse

suspend fun BankAccountRepositoryImpl.fetchAccountDetailResponse(
    accountId: String,
    refresh: Boolean
): GetAccountDetailResponse? {
    val response = bankingService.getDataForAccount(tokenReceiver.getToken(), accountId, refresh)

    // also hands back the body itself after the insert.
    return response.body()?.also { detailResponse ->
        bankAccountDao.insertOne(detailResponse.toAccountDetail())
    }
}
