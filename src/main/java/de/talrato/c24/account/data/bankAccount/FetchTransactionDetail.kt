/*
 * Loads one transaction's detail from the banking service; ids starting with "KM-" are requested
 * with internal set to false, all others with it set to true.
 */
package de.talrato.c24.account.data.bankAccount

import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDto
import de.talrato.c24.base.exceptions.BaseResponseException

class FetchTransactionDetail(
  private val repository: BankAccountRepositoryImpl,
  private val transactionId: String,
) {
  suspend operator fun invoke(): TransactionDetailDto? {
    val response = repository.bankingService.getTransactionDetailData(
      repository.tokenReceiver.getToken(),
      transactionId,
      internal = !transactionId.startsWith(prefix = "KM-")
    )

    val detail = response.body()
    // A 404 throws BaseResponseException, while any other failure or an empty body yields null
    // instead of an error.
    return when {
      !response.isSuccessful || detail == null -> {
        when (response.code()) {
          404 -> throw BaseResponseException()
          else -> null
        }
      }

      else -> detail
    }
  }
}
