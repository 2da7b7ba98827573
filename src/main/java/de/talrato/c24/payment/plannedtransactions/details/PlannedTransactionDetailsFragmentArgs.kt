/*
 * Holds the arguments for the details screen: a required transaction id and a direct-debit flag.
 * fromBundle reads both from the navigation Bundle.
 */
package de.talrato.c24.payment.plannedtransactions.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlannedTransactionDetailsFragmentArgs(
    @JvmField val id: String,
    @JvmField val isDirectDebit: Boolean = false,
) : NavArgs {

    companion object {

        /**
         * Function to create [PlannedTransactionDetailsFragmentArgs] from Bundle
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlannedTransactionDetailsFragmentArgs {
            bundle.setClassLoader(PlannedTransactionDetailsFragmentArgs::class.java.classLoader)
            // A missing or null id throws IllegalArgumentException with this message. A missing
            // isDirectDebit value reads as false.
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing or null." }
            val isDirectDebit = bundle.getBoolean("isDirectDebit", false)
            return PlannedTransactionDetailsFragmentArgs(id, isDirectDebit)
        }
    }
}
