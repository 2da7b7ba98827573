/*
 * Requests cash voucher conditions with the current token and stores them locally only when the
 * response succeeds with a body.
 */
package de.talrato.c24.account.pages.cash.data

class FetchCashConditions(
    private val repository: CashRepositoryImpl,
) {
    suspend operator fun invoke(): Boolean {
        val response = repository.cashService.requestCashVoucherConditions(repository.tokenReceiver.getToken())
        val body = response.body()
        if (response.isSuccessful && body != null) {
            repository.cashConditionsDao.insertOne(body.toCashConditions())
        }

        // A successful response with an empty body still returns true, though nothing is stored.
        return response.isSuccessful
    }
}
