/*
 * Holds the planned-transactions screen's navigation arguments: a required transaction type and a
 * slide-in flag that defaults to false. Reading them from a Bundle is left to the factory.
 */
package de.talrato.c24.payment.plannedtransactions

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.PlannedTransactionEnum

data class ProfilePlannedTransactionsFragmentArgs(val plannedTransactionType: PlannedTransactionEnum, val slideInFromBottom: Boolean = false) : NavArgs {

    companion object {
        /**
         * Static for Java callers; all parsing and validation is delegated to the factory.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfilePlannedTransactionsFragmentArgs = ProfilePlannedTransactionsFragmentArgsFactory.fromBundle(bundle)
    }
}
