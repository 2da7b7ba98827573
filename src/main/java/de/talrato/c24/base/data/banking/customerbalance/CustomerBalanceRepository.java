/*
 * Suspend-style contract for reading the customer balance once, storing five balance strings and
 * observing it as a Flow; saveBalance takes no id.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface CustomerBalanceRepository {
    Object fetchBalance(Continuation continuation);

    Object saveBalance(String balance, String totalBalance, String pocketsTotalBalance, String externalAccountsTotalBalance, String sharedTotalBalance, Continuation continuation);

    kotlinx.coroutines.flow.Flow observeBalances();
}
