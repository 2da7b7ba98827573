/*
 * Balance totals as nullable strings under an integer id, which the balance repository reads and
 * writes through its DAO.
 */
package de.talrato.c24.base.data.banking.customerbalance

data class CustomerBalanceEntity(
    @JvmField val id: Int,
    @JvmField val balance: String? = null,
    @JvmField val totalBalance: String? = null,
    @JvmField val pocketTotalBalance:String? = null,
    @JvmField val externalAccountTotalBalance: String? = null,
    @JvmField val customerSharedTotalBalance:String? = null
)
