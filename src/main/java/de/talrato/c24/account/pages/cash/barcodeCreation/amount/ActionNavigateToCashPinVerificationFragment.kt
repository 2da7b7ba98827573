/*
 * Wraps the cash barcode creation data in a navigation action that leads to the PIN verification
 * destination. Each read of arguments builds a new Bundle under the key "barcodeCreationData". It
 * stores the data as Parcelable if the type allows that, else as Serializable, and throws
 * UnsupportedOperationException if it is neither.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import java.io.Serializable

@kotlin.Suppress("CanBeVal", "unused")
public data class ActionNavigateToCashPinVerificationFragment(
    public val barcodeCreationData: CashBarcodeCreationData
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToCashPinVerificationFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is always
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)) {
                result.putParcelable("barcodeCreationData", this.barcodeCreationData as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)) {
                result.putSerializable("barcodeCreationData", this.barcodeCreationData as
                        Serializable)
            } else {
                throw UnsupportedOperationException(CashBarcodeCreationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
