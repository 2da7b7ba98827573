/*
 * Holds the two required arguments of the return-transaction screen and rebuilds them from a
 * navigation Bundle. fromBundle throws instead of returning partial arguments when either value is
 * missing.
 */
package de.talrato.c24.payment.pages.creditreturn.verification

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData

public data class ReturnTransactionFragmentArgs(
    public val transactionId: String,
    public val transactionData: TransactionDetailData,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ReturnTransactionFragmentArgs {
            // The class loader is set before reading so the parcelable transaction record can be
            // unmarshalled with this module's classes.
            bundle.setClassLoader(ReturnTransactionFragmentArgs::class.java.classLoader)
            val transactionId = bundle.getString("transactionId")
                ?: throw IllegalArgumentException("Required argument \"transactionId\" is missing or null")
            val transactionData = bundle.getParcelable<TransactionDetailData>("transactionData")
                ?: throw IllegalArgumentException("Required argument \"transactionData\" is missing or null")
            return ReturnTransactionFragmentArgs(transactionId, transactionData)
        }
    }
}
