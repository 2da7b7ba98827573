/*
 * Rebuilds the cash amount screen's arguments from a Bundle, and needs both barcodeCreationData
 * and hasBackButton to be present. fromBundle sets the class loader, checks that each key is
 * present, reads and null-checks the data object, then reads the boolean. A missing key or a null
 * data value throws IllegalArgumentException. A data type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.pages.cash.data.CashBarcodeCreationData
import java.io.Serializable

public data class CashAmountFragmentArgs(
    public val barcodeCreationData: CashBarcodeCreationData,
    public val hasBackButton: Boolean
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CashAmountFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the app's own
            // CashBarcodeCreationData class.
            bundle.classLoader = CashAmountFragmentArgs::class.java.classLoader
            // containsKey tells an absent key apart from a key mapped to null: absence fails here,
            // while a stored null fails after the read below.
            if (!bundle.containsKey("barcodeCreationData")) {
                throw IllegalArgumentException("Required argument \"barcodeCreationData\" is missing and does not have an android:defaultValue")
            } else {
                val barcodeCreationData: CashBarcodeCreationData?
                if (Parcelable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)) {
                    barcodeCreationData = bundle.get("barcodeCreationData") as CashBarcodeCreationData?
                    if (barcodeCreationData == null) {
                        throw IllegalArgumentException("Argument \"barcodeCreationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CashBarcodeCreationData::class.java)) {
                        throw UnsupportedOperationException("${CashBarcodeCreationData::class.java.name}" +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    barcodeCreationData = bundle.get("barcodeCreationData") as CashBarcodeCreationData?
                    if (barcodeCreationData == null) {
                        throw IllegalArgumentException("Argument \"barcodeCreationData\" is marked as non-null but was passed a null value.")
                    }
                }

                // getBoolean returns false for an absent key, so presence is checked first; a
                // bundle holding only barcodeCreationData throws instead of yielding false.
                return if (!bundle.containsKey("hasBackButton")) {
                    throw IllegalArgumentException("Required argument \"hasBackButton\" is missing and does not have an android:defaultValue")
                } else {
                    CashAmountFragmentArgs(barcodeCreationData, bundle.getBoolean("hasBackButton"))
                }
            }
        }
    }
}
