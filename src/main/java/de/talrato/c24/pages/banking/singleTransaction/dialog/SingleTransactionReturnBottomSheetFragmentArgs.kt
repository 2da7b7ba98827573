/*
 * Holds the arguments for the return bottom sheet: a required id and transactionData, and an
 * optional purpose that defaults to null. fromBundle rebuilds them from a Bundle. It throws
 * IllegalArgumentException when id or transactionData is absent or null, while a missing purpose
 * stays null. equals, hashCode and toString cover all three fields.
 */
package de.talrato.c24.pages.banking.singleTransaction.dialog

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import kotlin.jvm.JvmStatic

/**
 *  Specifies the arguments that may be passed to this [androidx.navigation.NavDestination]
 */
public data class SingleTransactionReturnBottomSheetFragmentArgs(
    public val id: String,
    public val transactionData: TransactionDetailData,
    public val purpose: String? = null,
) : NavArgs {
    public override fun toString(): String =
        "SingleTransactionReturnBottomSheetFragmentArgs(id=${id}${", transactionData=" + transactionData + ""}${", purpose=" + purpose + ""})"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleTransactionReturnBottomSheetFragmentArgs) return false
        if (id != other.id) return false
        if (transactionData != other.transactionData) return false
        if (purpose != other.purpose) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (transactionData.hashCode())
        // A null purpose adds 0, so two args that differ only in one having a null purpose and the
        // other a purpose whose hash is 0 get the same hash but are still unequal.
        result = 31 * result + (purpose?.hashCode() ?: 0)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SingleTransactionReturnBottomSheetFragmentArgs {
            // The class loader is set before reading so the stored Parcelable can be unmarshalled
            // with this class's loader.
            bundle.setClassLoader(SingleTransactionReturnBottomSheetFragmentArgs::class.java.classLoader)
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Required argument \"id\" is missing or null")
            // transactionData is read only as a Parcelable under the key "transactionData".
            val transactionData = bundle.getParcelable<TransactionDetailData>("transactionData")
                ?: throw IllegalArgumentException("Required argument \"transactionData\" is missing or null")
            val purpose = bundle.getString("purpose")
            return SingleTransactionReturnBottomSheetFragmentArgs(id, transactionData, purpose)
        }
    }
}
