/*
 * Reads the one required argument of the account selection bottom sheet from a navigation Bundle
 * and throws an exception rather than returning a partial object.
 */
package de.talrato.c24.payment.moneytransfer.accountselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import java.io.Serializable

data class MoneyTransferAccountSelectionBottomSheetFragmentArgs(
    public val moneyTransferAccountSelectionType: MoneyTransferAccountSelectionType
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MoneyTransferAccountSelectionBottomSheetFragmentArgs {
            // Sets the class loader so the stored value can be unmarshalled with the app's own
            // classes.
            bundle.classLoader = MoneyTransferAccountSelectionBottomSheetFragmentArgs::class.java.classLoader
            val __moneyTransferAccountSelectionType : MoneyTransferAccountSelectionType?
            if (bundle.containsKey("moneyTransferAccountSelectionType")) {
                // Enum types pass this check because every Java enum is Serializable; a type that
                // is neither Parcelable nor Serializable leads to UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MoneyTransferAccountSelectionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MoneyTransferAccountSelectionType::class.java)) {
                    // A key that is present but holds null is rejected with
                    // IllegalArgumentException, the same exception type as a missing key, because
                    // the property is non-null.
                    __moneyTransferAccountSelectionType = bundle.get("moneyTransferAccountSelectionType") as MoneyTransferAccountSelectionType?
                    if (__moneyTransferAccountSelectionType == null) {
                        throw IllegalArgumentException("Argument \"moneyTransferAccountSelectionType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MoneyTransferAccountSelectionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moneyTransferAccountSelectionType\" is missing and does not have an android:defaultValue")
            }
            // Every path that reaches here has assigned a non-null value, so the nullable local is
            // smart-cast for the constructor.
            return MoneyTransferAccountSelectionBottomSheetFragmentArgs(__moneyTransferAccountSelectionType)
        }
    }
}
