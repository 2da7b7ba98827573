package de.talrato.c24.base.data.banking.customerbalance

/**
 * The shown repository writes this under id 1 only; a null field means no value is stored.
 */
data class CustomerBalanceEntity(
    val id: Int,
    val balance: String? = null,
    val totalBalance: String? = null,
    val pocketTotalBalance:String? = null,
    val externalAccountTotalBalance: String? = null,
    val customerSharedTotalBalance:String? = null
)
