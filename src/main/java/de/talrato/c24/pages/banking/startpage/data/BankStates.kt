/*
 * Bundles the accounts, a per-account loading flag map, the customer balance and banking provider
 * status into one state compared by value.
 */
package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceEntity

data class BankStates(
    val accountIsLoadingMap: HashMap<BankAccount, Boolean> = HashMap(),
    val accounts: List<BankAccount>,
    val balance: CustomerBalanceEntity?,
    val finApiStatus: BankingProviderStatus?
)
