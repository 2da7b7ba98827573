/*
 * Fetches external banking accounts from the remote service using the repository's token, and on
 * success stores the reported FinApi status in the repository before returning the response body.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.banking.GetExternalAccountsResponse
import de.talrato.c24.base.data.banking.bankingprovider.BankingProviderType
import de.talrato.c24.base.exceptions.BaseResponseException

class FetchExternalAccounts(
  private val repository: BankAccountRepositoryImpl
) {
  suspend operator fun invoke(): GetExternalAccountsResponse? {
    val response = repository.bankingService.getExternalBankingAccounts(
      authorization = repository.tokenReceiver.getToken()
    )
    val externalBankingAccountsResponse: GetExternalAccountsResponse? = response.body()
    // A failed status or a missing body both throw, so the value returned below is never null.
    if (!response.isSuccessful || externalBankingAccountsResponse == null) {
      throw BaseResponseException()
    }

    repository.updateProviderStatus(
      BankingProviderType.FinApi,
      externalBankingAccountsResponse.finApiStatus
    )
    return externalBankingAccountsResponse
  }
}
