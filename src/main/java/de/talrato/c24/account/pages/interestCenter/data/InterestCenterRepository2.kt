/*
 * Loads interest-center overview, month and account-transaction data from InterestCenterService
 * using the token from TokenProvider, and stores it through the matching DAOs. The fetch methods
 * return nothing. Callers see new data only through the observe methods, which read from the
 * database flows. Each fetch runs on the default dispatcher. On an unsuccessful response or a null
 * body it throws before writing anything. The overview and transaction fetches also remove stored
 * rows that are missing from the latest response.
 */
package de.talrato.c24.account.pages.interestCenter.data

import de.talrato.c24.account.pages.interestCenter.data.accountTransaction.AccountTransactionDao
import de.talrato.c24.account.pages.interestCenter.data.accountTransaction.AccountTransactionEntity
import de.talrato.c24.account.pages.interestCenter.data.month.MonthDaoBase
import de.talrato.c24.account.pages.interestCenter.data.month.MonthEntity
import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterOverviewDaoBase
import de.talrato.c24.account.pages.interestCenter.data.overview.OverviewEntity
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class InterestCenterRepository2(
    private val tokenReceiver: TokenProvider,
    private val interestCenterDao: InterestCenterOverviewDaoBase,
    private val interestCenterMonthDao: MonthDaoBase,
    private val interestCenterAccountTransactionDao: AccountTransactionDao,
    private val interestCenterService: InterestCenterService,
    private val schedulerProvider: CoroutineDispatchers
) : InterestCenterRepository {

    /**
     * Built once at construction and shared by every observeOverview call, instead of starting a
     * new DAO query on each call.
     */
    private val overviewFlow = interestCenterDao.observeOverview()

    override suspend fun fetchOverview() {
        // Both the request and the database writes run on defaultDispatcher, and the caller
        // suspends until they finish.
        withContext(schedulerProvider.defaultDispatcher) {
            val response = interestCenterService.requestInterestCenter(
                token = tokenReceiver.token
            )
            val body = response.body()
            // A non-2xx status and a missing body are both failures. Responses for which
            // isTeapotResponse is true raise NetworkException, any other failure raises
            // NetworkFailureException, and the database stays untouched.
            if (!response.isSuccessful || body == null) {
                throw if (response.isTeapotResponse()) NetworkException()
                else NetworkFailureException()

            }
            // Inserts first and then prunes by year. For example, with stored years 2022 and 2023
            // and a response holding 2023 and 2024, the table ends with 2023 and 2024.
            interestCenterDao.insertAll(body.map { it.toEntity() })
            interestCenterDao.deleteYearsNotIn(ArrayList(body.map { it.year }))
        }
    }

    override fun observeOverview(): Flow<List<OverviewEntity>> = overviewFlow

    override suspend fun fetchMonth(year: String, month: String) {
        withContext(schedulerProvider.defaultDispatcher) {
            val response = interestCenterService.requestInterestCenterMonth(
                token = tokenReceiver.token,
                year = year,
                month = month
            )
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw if (response.isTeapotResponse()) NetworkException()
                else NetworkFailureException()

            }
            // The row is keyed by the year and month arguments, not by values in the body, and no
            // other month is removed.
            interestCenterMonthDao.insertOne(body.toEntity(year, month))
        }
    }

    /**
     * Reads from the database, so results stored by fetchMonth appear here without a second call.
     */
    override fun observeMonth(year: String, month: String): Flow<MonthEntity> {
        return interestCenterMonthDao.observeMonth(year, month)
    }

    override fun observeAccountTransactions(accountId: String, year: String, month: String): Flow<List<AccountTransactionEntity>> {
        return interestCenterAccountTransactionDao.observeTransactions(accountId, year, month)
    }

    override suspend fun fetchAccountTransactions(accountId: String, year: String, month: String) {
        withContext(schedulerProvider.defaultDispatcher) {
            val response = interestCenterService.requestInterestCenterAccountTransactions(
                token = tokenReceiver.token,
                accountId = accountId,
                year = year,
                month = month
            )
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw if (response.isTeapotResponse()) NetworkException()
                else NetworkFailureException()
            }
            interestCenterAccountTransactionDao.insertAll(body.toEntities(accountId, year, month))
            // Pruning is limited to this accountId, year and month, so other accounts and months
            // are kept. Rows whose key is absent from the keys of the mapped response are deleted.
            interestCenterAccountTransactionDao.deleteTransactionsNotIn(
                accountId,
                year,
                month,
                ArrayList(body.toEntities(accountId, year, month).map { it.key })
            )
        }
    }
}
