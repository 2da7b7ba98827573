/*
 * Fetches the monthly cashback overview with a fresh token, stores every entry, then calls
 * removeTransactions with the ids it just received. An unsuccessful response throws
 * ResponseBodyException for code 418 and BaseResponseException for any other code. A successful
 * response returns true even when the body is null.
 */
package de.talrato.c24.account.data.cashback.repository

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException

class CashbackOverviewSync(private val repository: CashbackRepositoryImpl) {
    suspend operator fun invoke(): Boolean {
        val response = repository.cashbackService.getMonthlyCashbackOverviewData(repository.tokenReceiver.getToken())

        if (!response.isSuccessful) {
            throw when (response.code()) {
                418 -> ResponseBodyException()
                else -> BaseResponseException()
            }
        }

        response.body()?.let {
            repository.cashbackMonthlyOverviewDao.insertAll(it.map { entry -> entry.toEntity() })
            repository.cashbackMonthlyOverviewDao.removeTransactions(ArrayList(it.map { entry -> entry.id }))
        }
        return true
    }
}
