/*
 * Fetches an investment offering account's detail. A present body is stored as an account detail
 * and returned, while a null body gives null without throwing.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.banking.accountDetailTransaction.GetAccountDetailResponse

suspend fun BankAccountRepositoryImpl.fetchInvestmentOfferingAccountDetail(accountId: String): GetAccountDetailResponse? {
    val response = bankingService.getDataForInvestmentOfferingAccount(tokenReceiver.getToken(), accountId)

    return response.body()?.also { body ->
        bankAccountDao.insertOne(body.toAccountDetail())
    }
}
