/*
 * Holds the navigation arguments for the page, rebuilt from a Bundle. Any missing key falls back
 * to the constructor default, so an empty bundle gives isFilterSheet false and searchValue null.
 */
package de.talrato.c24.pages.banking.allTransactions

import android.os.Bundle
import androidx.navigation.NavArgs

data class BankingAllTransactionsFragmentArgs(
    val isFilterSheet: Boolean = false,
    val searchValue: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankingAllTransactionsFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = BankingAllTransactionsFragmentArgs::class.java.classLoader
            val isFilterSheet: Boolean
            if (bundle.containsKey("isFilterSheet")) {
                isFilterSheet = bundle.getBoolean("isFilterSheet")
            } else {
                isFilterSheet = false
            }
            val searchValue: String?
            if (bundle.containsKey("searchValue")) {
                // This can still be null if the key was stored with a null value.
                searchValue = bundle.getString("searchValue")
            } else {
                searchValue = null
            }
            return BankingAllTransactionsFragmentArgs(isFilterSheet, searchValue)
        }
    }
}
