/*
 * Optional navigation arguments for the recurring transactions screen, both null by default.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecurringTransactionsFragmentArgs(
    val scrollToType: String? = null,
    val moneyAmount: String? = null
) : NavArgs {
    companion object {
        /**
         * fromBundle only delegates to RecurringTransactionsArgsCompanion.parseArgs.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecurringTransactionsFragmentArgs =
                RecurringTransactionsArgsCompanion.parseArgs(bundle)
    }
}
