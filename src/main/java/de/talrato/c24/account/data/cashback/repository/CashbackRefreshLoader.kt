/*
 * Returns whatever loadTransactions on the monthly overview DAO yields.
 */
package de.talrato.c24.account.data.cashback.repository

class CashbackRefreshLoader(private val repository: CashbackRepositoryImpl) {
    suspend operator fun invoke() = repository.cashbackMonthlyOverviewDao.loadTransactions()
}
