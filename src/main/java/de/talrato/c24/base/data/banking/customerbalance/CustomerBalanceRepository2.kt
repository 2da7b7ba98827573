/*
 * Stores and exposes the customer balance row through a DAO. Each write reads the current row,
 * builds a new entity with id 1 and inserts it on the injected provider's default dispatcher.
 * Reads share one flow taken from the DAO at construction.
 */
package de.talrato.c24.base.data.banking.customerbalance

import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CustomerBalanceRepository2(
    private val schedulerProvider: CoroutineDispatchers,
    private val customerBalanceDao: CustomerBalanceDaoBase
) : CustomerBalanceRepository {

    /**
     * Created once, so every observeBalances call returns this same flow.
     */
    private val balanceFlow = customerBalanceDao.observeBalance()

    /**
     * Only rewrites the stored row and loads nothing new; with no stored row, every field comes
     * out null.
     */
    override suspend fun fetchBalance() = withContext(schedulerProvider.defaultDispatcher) {
        val balance = customerBalanceDao.getBalance()
        // Keeps the stored balances but clears the external account total
        val newBalance = CustomerBalanceEntity(
            id = 1,
            balance =  balance?.balance,
            totalBalance = balance?.totalBalance,
            pocketTotalBalance = balance?.pocketTotalBalance,
            externalAccountTotalBalance = null,
            customerSharedTotalBalance = balance?.customerSharedTotalBalance
        )
        customerBalanceDao.insertOne(newBalance)
    }

    override suspend fun saveBalance(
        balance: String?,
        totalBalance: String?,
        pocketTotalBalance: String?,
        externalAccountTotalBalance: String?,
        customerSharedTotalBalance: String?
    ) = withContext(schedulerProvider.defaultDispatcher) {
        val currentBalance = customerBalanceDao.getBalance()
        // A null argument keeps the stored value, so null never clears a field: with stored
        // balance "10" and totalBalance "5", passing balance=null and totalBalance="20" gives
        // balance "10" and totalBalance "20".
        val newBalance = CustomerBalanceEntity(
            id = 1,
            balance = balance ?: currentBalance?.balance,
            totalBalance = totalBalance ?: currentBalance?.totalBalance,
            pocketTotalBalance = pocketTotalBalance ?: currentBalance?.pocketTotalBalance,
            externalAccountTotalBalance = externalAccountTotalBalance
                ?: currentBalance?.externalAccountTotalBalance,
            customerSharedTotalBalance = customerSharedTotalBalance
                ?: currentBalance?.customerSharedTotalBalance
        )
        customerBalanceDao.insertOne(newBalance)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeBalances(): Flow<CustomerBalanceEntity?> = balanceFlow as Flow<CustomerBalanceEntity?>
}
