/*
 * Describes the navigation action that opens the send-money bottom sheet. It carries three values:
 * whether other accounts exist, the entry point it was opened from, and an optional preselected
 * account number. A fresh Bundle is built on each read of arguments; the entry point is stored by
 * whichever serialization its class supports, and the other two are stored as plain values.
 * Equality checks all three fields, and hashing folds them in with the usual factor of 31, so
 * directions with equal data are interchangeable as keys.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import java.io.Serializable

class ActionNavigateToSendMoneyBottomSheetFragment(
    val hasOtherAccounts: Boolean,
    val entryPoint: SendMoneyBottomSheetEntryPoint,
    val preselectedAccountNumber: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToSendMoneyBottomSheetFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Stored as a primitive boolean, so the destination reads false if the key is absent,
            // never null.
            result.putBoolean("hasOtherAccounts", this.hasOtherAccounts)
            // The branch depends only on the declared entry-point class, so it is the same on
            // every call, and Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(SendMoneyBottomSheetEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SendMoneyBottomSheetEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(SendMoneyBottomSheetEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Written after the entry point, so this line is never reached when the entry-point
            // type supports neither form and the getter throws.
            result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToSendMoneyBottomSheetFragment) return false
        if (hasOtherAccounts != other.hasOtherAccounts) return false
        if (entryPoint != other.entryPoint) return false
        if (preselectedAccountNumber != other.preselectedAccountNumber) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, true, an entry point with hash 5 and a null account number give (31 × 1231
        // + 5) × 31 + 0, because Boolean true hashes to 1231.
        var result = hasOtherAccounts.hashCode()
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + (preselectedAccountNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToSendMoneyBottomSheetFragment(hasOtherAccounts=$hasOtherAccounts, entryPoint=$entryPoint, preselectedAccountNumber=$preselectedAccountNumber)"
    }
}
