/*
 * Holds the required contract id. fromBundle passes parsing to ContractTransactionsArgsFactory, so
 * a missing or null id throws.
 */
package de.talrato.c24.insights.pages.contracts.transactions

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ContractTransactionsFragmentArgs(
  val contractId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContractTransactionsFragmentArgs =
        ContractTransactionsArgsFactory.parseArgs(bundle)
  }
}
